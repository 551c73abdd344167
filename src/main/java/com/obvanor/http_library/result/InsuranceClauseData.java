package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 保险条款 */
public class InsuranceClauseData extends BaseHttpResult {
}
