package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 绑卡 */
public class BindNewCardData extends BaseHttpResult {
}
