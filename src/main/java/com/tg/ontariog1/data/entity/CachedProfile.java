package com.tg.ontariog1.data.entity;

/**
 * A sign, one row of signs: userId is `_id`, name is `sign_name` (the picture name), lastSyncTime
 * is `cat_id`, pictureUrl is `description`. version is no column: the waterfall grid stores the
 * sign's position in it for the pager.
 */
public class CachedProfile {
    public Long userId;
    public String name;
    public Long lastSyncTime;
    public String pictureUrl;
    public int version;
}
