package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 保险详情 */
public class InsuranceDetailData extends BaseHttpResult {
}
