package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 校验短信验证码 */
public class VerifySmsCodeData extends BaseHttpResult {
}
