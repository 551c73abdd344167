package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 实名认证 */
public class AuthenticationData extends BaseHttpResult {
}
