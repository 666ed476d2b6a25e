package com.tg.ontariog1.data.entity;

/**
 * A rule category, one row of rules_category: userId is `_id`, name is `cat_name`.
 */
public class User {
    public Long userId;
    public String name;
}
