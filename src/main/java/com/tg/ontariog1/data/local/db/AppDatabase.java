/*
 * Abstract Room database that exposes one accessor per DAO: rule categories, questions, signs,
 * sign categories and sign questions. The concrete subclass supplies each accessor and the table
 * setup behind it.
 */
package com.tg.ontariog1.data.local.db;

import android.arch.persistence.room.RoomDatabase;

import com.tg.ontariog1.data.local.db.dao.QuestionDao;
import com.tg.ontariog1.data.local.db.dao.RuleCategoryDao;
import com.tg.ontariog1.data.local.db.dao.SignCategoryDao;
import com.tg.ontariog1.data.local.db.dao.SignDao;
import com.tg.ontariog1.data.local.db.dao.SignQuestionDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RuleCategoryDao getCategoryDao();

    public abstract QuestionDao getQuestionDao();

    public abstract SignDao getSignDao();

    public abstract SignCategoryDao getSignCategoryDao();

    public abstract SignQuestionDao getQuestionSignDao();
}
