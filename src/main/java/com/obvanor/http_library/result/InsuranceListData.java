package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 保险列表 */
public class InsuranceListData extends BaseHttpResult {
}
