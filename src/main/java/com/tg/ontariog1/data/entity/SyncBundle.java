package com.tg.ontariog1.data.entity;

import java.util.List;

/**
 * One quiz set: profiles holds the sign questions, users the rule questions.
 */
public class SyncBundle {
    public final List<SignQuestion> profiles;
    public final List<Question> users;

    public SyncBundle(List<SignQuestion> profiles, List<Question> users) {
        this.profiles = profiles;
        this.users = users;
    }
}
