package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 用户计划 */
public class UserPlanData extends BaseHttpResult {
}
