package com.huawei.goku.framework.common.rest.application;

import com.huawei.camel.server.application.ApplicationPlugin;

/**
 * Description: RestApplication router plugin interface. All different router maps should implement this
 * interface.
 */
public interface RouterPlugin extends ApplicationPlugin
{

}
