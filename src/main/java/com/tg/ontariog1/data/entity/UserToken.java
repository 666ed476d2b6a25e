package com.tg.ontariog1.data.entity;

/**
 * A sign category, one row of signs_category: userId is `_id`, token is `cat_name`.
 */
public class UserToken {
    public Long userId;
    public String token;

    public UserToken(Long userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
