package com.brivofen.youbox.data.source;

/**
 * 本地数据源，目前没有本地数据
 */
public interface DBDataSource {
}
