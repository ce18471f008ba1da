/*
 * Opens the hmxc.db SQLite database through OrmLite and hands out one shared helper through
 * getHelper. onCreate builds the user, exercise and exam tables from their bean classes. onUpgrade
 * applies raw SQL steps for each version passed, then reruns onCreate to add any table still
 * missing. getDao caches one DAO per bean class, so ExamDao and ExerciseDao get the same object
 * each time for the same class.
 */
package com.priririx.xueche.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priririx.xueche.bean.ExamBean;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.User;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DBHelper extends OrmLiteSqliteOpenHelper {
    // name of the database file
    private static final String DATABASE_NAME = "hmxc.db";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int DATABASE_VERSION = 15;

    /**
     * Keyed by simple class name; filled lazily by getDao and only touched under its lock.
     */
    private Map<String, Dao> daos = new HashMap<String, Dao>();

    private static DBHelper instance;

    public DBHelper(Context context) {
        // Passing version 15 makes the framework call onUpgrade on any device whose database file
        // has a lower version.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This is called when the database is first created. Usually you should
     * call createTable statements here to create the tables that will store
     * your data.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // createTableIfNotExists leaves existing tables alone, which lets onUpgrade call this
        // again; a failure on one table skips the tables after it and is only printed.
        try {
            TableUtils.createTableIfNotExists(connectionSource, User.class);
            TableUtils.createTableIfNotExists(connectionSource, ExerciseBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ExamBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is called when your application is upgraded and it has a higher version number. This allows you to adjust
     * the various data to match the new version number.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Each version from oldVersion + 1 to newVersion runs its own case, in order; for example
        // going from 12 to 15 runs cases 13, 14 and 15, while versions below 11 have no case and
        // change nothing.
        if (newVersion > oldVersion) {
            // 某一步升级失败时，不再执行后续的升级步骤
            upgrade:
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                switch (version) {
                    case 11:
                        // 给表添加字段
                        try {
                            database.execSQL("alter table exercise_table add totalLength float;");
                            database.execSQL("alter table exercise_table add currentLength float;");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The labelled break leaves the whole loop, so no later step runs
                            // after a failed one; the plain break below leaves only the switch.
                            break upgrade;
                        }
                        break;

                    case 12:
                        // 给模拟考试答案存储表添加添加字段
                        try {
                            database.execSQL("alter table exam_table add userId varchar(20);");
                        } catch (Exception e) {
                            e.printStackTrace();
                            break upgrade;
                        }
                        break;
                    case 13:
                        // 给用户信息表添加备注字段
                        try {
                            database.execSQL("alter table tbl_user add Remarks varchar(20)");
                        } catch (Exception e) {
                            e.printStackTrace();
                            break upgrade;
                        }
                        break;
                    case 14:
                        // 给用户信息表添加年龄入库
                        try {
                            database.execSQL("alter table tbl_user add Age varchar(20)");
                        } catch (Exception e) {
                            e.printStackTrace();
                            break upgrade;
                        }
                        break;
                    case 15:
                        // 重建 exercise_table 并修改主键
                        try {
                            // The new exercise_table uses a text id as its primary key, with all
                            // other columns listed explicitly.
                            String TB_TASK_SQL_CREATE = "CREATE TABLE exercise_table(id CHAR PRIMARY KEY , videoId INTEGER, userId CHAR, createDate CHAR, currentLength INTEGER, definitionType INTEGER, fileName CHAR, imageUrl CHAR, isPause INTEGER, name CHAR, progress INTEGER, status INTEGER, totalLength INTEGER, videoDetail CHAR, videoJson CHAR, videoUrl CHAR)";
                            // Builds each id by string concatenation of videoId and userId, so
                            // videoId 7 with userId "a1" gives "7a1"; all other columns are copied
                            // unchanged.
                            String TB_TASK_SQL_CHANGE = "INSERT INTO exercise_table(id , videoId , userId , createDate , currentLength , definitionType , fileName , imageUrl , isPause , name , progress , status , totalLength , videoDetail , videoJson , videoUrl )  SELECT videoId||userId , videoId , userId , createDate , currentLength , definitionType , fileName , imageUrl , isPause , name , progress , status , totalLength , videoDetail , videoJson , videoUrl FROM temp_tbl_video; ";
                            // The source is tbl_video, renamed first so the rows stay readable
                            // while the new table is created and filled; the renamed copy is
                            // dropped only after the insert succeeds, and a failure before that
                            // leaves it in place.
                            database.execSQL("ALTER TABLE tbl_video RENAME TO temp_tbl_video;");
                            database.execSQL(TB_TASK_SQL_CREATE);
                            database.execSQL(TB_TASK_SQL_CHANGE);
                            database.execSQL("DROP TABLE temp_tbl_video;");
                        } catch (Exception e) {
                            e.printStackTrace();
                            break upgrade;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs even when a step stopped the loop, so creation is attempted for every bean table
        // not present after the upgrade steps.
        onCreate(database, connectionSource);
    }

    /**
     * Keeps the application context, so the shared helper holds no reference to a shorter-lived
     * context; the first call creates the helper and later calls return that same one, whatever
     * context they pass.
     */
    public static synchronized DBHelper getHelper(Context context) {
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null)
                    instance = new DBHelper(context);
            }
        }
        return instance;
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
        }
    }
}
