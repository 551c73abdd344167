package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 卡的计划 */
public class CardPlanData extends BaseHttpResult {
}
