package com.priririx.xueche.dao;

import android.content.Context;

import com.priririx.xueche.bean.User;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Table tbl_user. SQL errors are printed and swallowed, as in ExamDao.
 */
public class UserDao {
    private Context context;
    private Dao<User, String> userDaoOpe;

    public UserDao(Context context) {
        this.context = context;
        try {
            userDaoOpe = DBHelper.getHelper(context).getDao(User.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(User user) {
        try {
            // Inserts a new row, or updates the row with the same id.
            userDaoOpe.createOrUpdate(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The user whose id was saved at the last login; else the last row; null when there is none.
     */
    public User queryCurrentUser() {
        try {
            User user = userDaoOpe.queryForId(JBHPreferenceUtil.getUserId(context));
            if (user == null) {
                List<User> users = userDaoOpe.queryForAll();
                user = users.isEmpty() ? null : users.get(users.size() - 1);
            }
            return user;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void deleteAll() {
        try {
            userDaoOpe.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
