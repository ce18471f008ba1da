/*
 * Stores and looks up question rows (ExerciseBean) through the DAO taken from the shared DBHelper.
 * Most methods build one query from equality filters on the given columns, joined with and and
 * sometimes sorted by chapter, and return the matching rows, or null when the query throws.
 * loadBankWhenEmpty fills an empty table from the question bank request. collect changes one row's
 * collectionFlag and writes it back through add. Errors are printed and are not thrown to the
 * caller.
 */
package com.priririx.xueche.dao;

import android.content.Context;

import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.CommonReqBody;
import com.priririx.xueche.bean.response.ExerciseListResponse;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;

public class ExerciseDao {
    private DBHelper helper;
    private Context context;
    /**
     * Keyed by Integer ids; if getDao failed in the constructor this stays null and every method
     * that uses it fails with a NullPointerException.
     */
    private Dao<ExerciseBean, Integer> exerciseDao;

    public ExerciseDao(Context context) {
        this.context = context;
        try {
            helper = DBHelper.getHelper(context);
            exerciseDao = helper.getDao(ExerciseBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(ExerciseBean exercise) {
        try {

            // Inserts, or replaces the row with the same id, so storing a question twice updates
            // it instead of adding a duplicate.
            exerciseDao.createOrUpdate(exercise);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** While the question table is empty, asks for the question bank and stores its questions. */
    public void loadBankWhenEmpty() {
        // A null list from a failed read also returns early, so a request goes out only when the
        // read succeeded and found no rows.
        ArrayList<ExerciseBean> stored = queryAll();
        if (stored == null || !stored.isEmpty()) {
            return;
        }
        // Rows are stored in the response callback, one createOrUpdate call per question.
        JBHRequestService.newInstance(context).createExerciseListReqBody(new CommonReqBody(),
                new JBHResponseListener<ExerciseListResponse>() {
                    @Override
                    public void onResponse(ExerciseListResponse response) {
                        // A failed response or one without a body stores nothing, leaving the
                        // table empty so the next call asks again.
                        if (response.isSuccess() && response.getBody() != null) {
                            for (ExerciseBean question : response.getBody()) {
                                add(question);
                            }
                        }
                    }

                    // Errors are dropped; the table stays empty and the next call repeats the
                    // request.
                    @Override
                    public void onError(JBHError error) {
                    }
                });
    }

    /**
     * The argument is matched against the questionid column, whatever the parameter is called.
     */
    public ArrayList<ExerciseBean> queryById(Integer type) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("questionid", type);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /** Puts the question, as stored now, into the collection; false if it is there already. */
    public boolean collect(int questionId) {
        // A question that is not found returns false and writes nothing.
        ArrayList<ExerciseBean> rows = queryById(questionId);
        if (rows == null || rows.isEmpty()) {
            return false;
        }
        // Only the first matching row is looked at.
        ExerciseBean question = rows.get(0);
        // Only a flag of exactly "11" is changed; any other value returns false and leaves the row
        // as it is.
        if (!question.getCollectionFlag().equals("11")) {
            return false;
        }
        question.setCollectionFlag("12");
        // The changed row is written back by its id through createOrUpdate, so the question is
        // updated and not inserted a second time.
        add(question);
        return true;
    }

    /**
     * Returns every row in database order, or null if the read throws.
     */
    public ArrayList<ExerciseBean> queryAll() {
        exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            users = (ArrayList<ExerciseBean>) exerciseDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();

        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBycourseandtype(String course, String type) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A row must match both course and type exactly; there is no sort.
            builder.where().eq("course", course).and().eq("type", type);

            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBycourseandexamid(String course, String examid) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A row must match both course and examid exactly; there is no sort.
            builder.where().eq("course", course).and().eq("examid", examid);

            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBypicType(String picType) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("picType", picType);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBycourse(String course) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("course", course);
            // True sorts ascending, so the lowest chapter comes first.
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Same filter as queryBycourse, but sorted by chapter descending.
     */
    public ArrayList<ExerciseBean> queryBycourse2(String course) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("course", course);

            builder.orderBy("chapter", false);

            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Same filter as queryBycollectionFlag, but this one also sorts by chapter ascending.
     */
    public ArrayList<ExerciseBean> queryBycollectionfalg(String coolectionfalg) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("collectionFlag", coolectionfalg);
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryByquestionType(String course, String questionType) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A row must match both course and questionType; results come sorted by chapter
            // ascending.
            builder.where().eq("course", course).and().eq("questionType", questionType);
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryByquestionTypeandExamid(String errorFlag, String questionType, String Examid) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // All three filters must match; results come sorted by chapter ascending.
            builder.where().eq("errorFlag", errorFlag).and().eq("questionType", questionType).and().eq("examid", Examid);
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Filters on examid and errorFlag only, without the questionType filter used by
     * queryByquestionTypeandExamid.
     */
    public ArrayList<ExerciseBean> queryByExamidanderror(String errorFlag, String Examid) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("examid", Examid).and().eq("errorFlag", errorFlag); // 根据考试ID查出所有的错题
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryByhardUnderstand(String course, String hardUnderstand) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A row must match both course and hardUnderstand; results come sorted by chapter
            // ascending.
            builder.where().eq("course", course).and().eq("hardUnderstand", hardUnderstand);
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBycourseandchapter(String course, String chapter) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("course", course).and().eq("chapter", chapter);
            // Every matched row has the same chapter, so this sort leaves them in database order.
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBycourseandchapteranderror(String course, String chapter, String errorFlag) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // Rows must match course, chapter and errorFlag together.
            builder.where().eq("course", course).and().eq("chapter", chapter).and().eq("errorFlag", errorFlag);
            builder.orderBy("chapter", true);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Returns the same rows in the same order as queryBycourse2: filtered by course, chapter
     * descending.
     */
    public ArrayList<ExerciseBean> queryBycourserand(String course) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("course", course);
            builder.orderBy("chapter", false);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryByyiCuotype(String yiCuotype) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A single equality filter with no sort, so rows come in database order.
            builder.where().eq("yiCuotype", yiCuotype);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryByerrorFlag(String errorFlag) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A single equality filter with no sort, so rows come in database order.
            builder.where().eq("errorFlag", errorFlag);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Parameters come in the order course, examid, errorFlag, questionType, which differs from the
     * order in the method name; all four must match and no sort is applied.
     */
    public ArrayList<ExerciseBean> queryByerrorFlagandTypeandCouseandExamid(String course, String examid,
            String errorFlag, String questionType) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("course", course).and().eq("examid", examid).and().eq("errorFlag", errorFlag).and()
                    .eq("questionType", questionType);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Unlike queryBycollectionfalg, this version applies no sort.
     */
    public ArrayList<ExerciseBean> queryBycollectionFlag(String collectionFlag) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            builder.where().eq("collectionFlag", collectionFlag);

            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBynanLijietype(String nanLijietype) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // A single equality filter with no sort.
            builder.where().eq("nanLijietype", nanLijietype);

            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public ArrayList<ExerciseBean> queryBychapter(String chapter) {
        QueryBuilder<ExerciseBean, Integer> builder = exerciseDao.queryBuilder();
        ArrayList<ExerciseBean> users = null;
        try {
            // Matches the chapter value alone, across all courses, with no sort.
            builder.where().eq("chapter", chapter);
            users = (ArrayList<ExerciseBean>) builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Reads every row, then deletes them one by one; a failed read deletes nothing, and a failed
     * delete stops the loop and leaves the rows not yet reached.
     */
    public void delAll() {
        try {
            ArrayList<ExerciseBean> exerciselist = (ArrayList<ExerciseBean>) exerciseDao.queryForAll();
            for (ExerciseBean exercise : exerciselist) {
                exerciseDao.delete(exercise);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
