/*
 * Reads and writes ExamBean rows through the DAO taken from the shared DBHelper. SQL errors are
 * printed and turn into a null result or a skipped write instead of an exception reaching the
 * caller.
 */
package com.priririx.xueche.dao;

import android.content.Context;

import com.priririx.xueche.bean.ExamBean;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;

public class ExamDao {
    private DBHelper helper;
    private Context context;
    /**
     * Rows are keyed by String ids.
     */
    private Dao<ExamBean, String> ExamBeanDaoOpe;

    public ExamDao(Context context) {
        this.context = context;
        try {
            helper = DBHelper.getHelper(context);
            // If getDao throws, this field stays null and each later method call fails with a
            // NullPointerException.
            ExamBeanDaoOpe = helper.getDao(ExamBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(ExamBean user) {
        try {

            // Inserts a new row or updates the one with the same id.
            ExamBeanDaoOpe.createOrUpdate(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the rows for one course, or null if the query throws.
     */
    public ArrayList<ExamBean> queryByexamcouse(String examcouse) {
        QueryBuilder<ExamBean, String> builder = ExamBeanDaoOpe.queryBuilder();
        ArrayList<ExamBean> exambean = null;
        try {
            builder.where().eq("examcouse", examcouse);
            // False sorts descending, so the highest examscore comes first.
            builder.orderBy("examscore", false);
            exambean = (ArrayList<ExamBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exambean;
    }

    /**
     * Returns the last row of an unordered full read, or null when the table is empty or the read
     * fails; with no ORDER BY, which row comes last follows the database's row order.
     */
    public ExamBean queryCurrent() {
        ExamBean exambean = null;
        int len = -1;
        try {
            ArrayList<ExamBean> exambeans = (ArrayList<ExamBean>) ExamBeanDaoOpe.queryForAll();
            if (exambeans != null && (len = exambeans.size()) > 0) {
                exambean = exambeans.get(len - 1);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exambean;
    }

    public ArrayList<ExamBean> queryall() {
        ArrayList<ExamBean> exambeans = null;
        try {
            exambeans = (ArrayList<ExamBean>) ExamBeanDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exambeans;
    }

    public void deleteAll() {
        try {
            // Deletes one row at a time; a failure stops the loop and leaves the rows not yet
            // reached.
            ArrayList<ExamBean> exambeans = (ArrayList<ExamBean>) ExamBeanDaoOpe.queryForAll();
            for (ExamBean user : exambeans) {
                ExamBeanDaoOpe.delete(user);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
