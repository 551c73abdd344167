/*
 * Lets an implementer hand its UI-facing data out through getUiData.
 */
package com.obvanor.http_library.interfaces;

/**
 * 说明:ui数据绑定接口
 */

public interface IUiDataBinding<UiData, ResultType> {

    UiData getUiData();
}
