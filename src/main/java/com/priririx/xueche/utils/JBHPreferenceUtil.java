/*
 * Stores app state as key-value pairs in Android SharedPreferences, using static methods that each
 * open a named preferences file and either read a value with a fixed default or write and commit
 * it synchronously. Most values share the "config" file, so clearUserToken wipes login data
 * together with settings, area, played videos and one first-run flag, while the version, exam,
 * schedule, friend-list, bad-word, balloon and trip files keep their values. Saving the token,
 * user id, account, either SSO ticket or user info also sets experience mode back to false in a
 * second commit. Lists are kept as Gson JSON strings, and three flags are keyed by the stored
 * account name. The only state held in memory is two file-name fields.
 */
package com.priririx.xueche.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.TourPackageScheduleInfo;
import com.priririx.xueche.bean.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JBHPreferenceUtil {

    /**
     * Name of the preferences file that holds the per-account guide and optional-info flags.
     * Because it is separate from "config", clearUserToken does not reset these flags.
     */
    private static String balloon_special_sp_config = "balloon_special_sp_config";
    /**
     * Returns true only when the object is non-null and its toString() is non-empty, so an empty
     * string, or any object that prints as "", counts as null. isNull below returns the exact
     * opposite.
     */
    public static boolean isNotNull(Object obj){
        if(obj != null && !TextUtils.isEmpty(obj.toString())){
            return true;
        }
        return false;
    }

    public static boolean isNull(Object obj){
        if(obj == null || TextUtils.isEmpty(obj.toString())){
            return true;
        }
        return false;
    }

    public static void clearUserToken(Context context) {
        // Clears every key in "config", not only the token. The account, user info, SSO tickets,
        // experience mode, language, area, notification settings, played videos and the isFirst
        // flag read by getFirstOffthenet all go back to the defaults their getters supply.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    public static void saveUserToken(Context context, String userToken) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", userToken);
        editor.commit();
        // Storing a token ends experience mode. This happens in a second commit, after the token
        // write has already been committed.
        saveExperienceMode(context, false);
    }
    public static void saveUserId(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userid", userId);
        editor.commit();
        saveExperienceMode(context, false);
    }
    

    /**
     * Rebuilds a City from the keys saveCountry writes, with the description placed in provinceId.
     * If nothing was saved, the result has empty strings and id 0. saveUserArea writes the same
     * countryName and countryId keys, so whichever method ran last decides those two fields.
     */
    public static City getCountry(Context context) {
        City country = new City();
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        country.setCityName(sp.getString("countryName", ""));
        country.setProvinceId(sp.getString("countryDescription", ""));
        country.setCityId(sp.getInt("countryId", 0));
        country.setCityName_EN(sp.getString("countryName_EN", ""));

        return country;
    }

    public static void saveUserAccount(Context context, String accountName,
                                       String accountType) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("account", accountName);
        editor.putString("accountType", accountType);
        editor.commit();
        saveExperienceMode(context, false);
    }

    /**
     * Always returns a two-element array {account, accountType}, with "" in any slot never saved.
     * The guide and optional-info methods use element 0 as their key prefix.
     */
    public static String[] getUserAccount(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        String accountname = sp.getString("account", "");
        String accounttype = sp.getString("accountType", "");
        return new String[]{accountname, accounttype};
    }

    public static String getUserToken(Context context) {
        // A null context returns "", which is the same value returned when no token was saved, so
        // callers cannot tell the two cases apart.
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString("token", "");
    }
    public static String getUserId(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString("userid", "");
    }
    

    public static void saveCountry(Context context, int countryId,
                                   String country, String countryDescription, String countryName_EN) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("countryId", countryId);
        editor.putString("countryName", country);
        editor.putString("countryDescription", countryDescription);
        editor.putString("countryName_EN", countryName_EN);
        editor.commit();
    }

    /**
     * 是否首次进入应用内
     * @param context
     * @param isFirstIn
     */
    public static void saveFirstInApp(Context context, boolean isFirstIn) {
        // This flag lives in its own "firstInApp" file, so it is separate from the "isFirst" key
        // in "config" and survives clearUserToken.
        SharedPreferences sp = context.getSharedPreferences("firstInApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirst", isFirstIn);
        editor.commit();
    }

    public static boolean isFirstInApp(Context context) {
        // Defaults to true, so a fresh install reads as a first entry until
        // saveFirstInApp(context, false) is called.
        return context.getSharedPreferences("firstInApp", Context.MODE_PRIVATE).getBoolean("isFirst", true);
    }

    /**
     * 更新相关
     * @param context
     * @param versionName
     */
    public static void saveVersionName(Context context, String versionName) {
        // The version name and version code are kept in two separate files, neither of which
        // clearUserToken touches. Unset values read as "" and 0.
        SharedPreferences sp = context.getSharedPreferences("versionName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lastVersionName", versionName);
        editor.commit();
    }

    public static String getVersionName(Context context) {
        return context.getSharedPreferences("versionName", Context.MODE_PRIVATE).getString(
                "lastVersionName", "");
    }

    public static int getVersionCode(Context context) {
        return context.getSharedPreferences("versionCode", Context.MODE_PRIVATE).getInt(
                "lastVersionCode", 0);
    }

    public static void saveVersionCode(Context context, int versionCode) {
        SharedPreferences sp = context.getSharedPreferences("versionCode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("lastVersionCode", versionCode);
        editor.commit();
    }
    

    public static void saveexam1id(Context context, String examid) {
        // Android treats putString with a null value as removing the key, so saving null makes
        // getexam1id fall back to its default again.
        SharedPreferences sp = context.getSharedPreferences("examid1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("examid1", examid);
        editor.commit();
    }
    public static String getexam1id(Context context) {
    	// The default applies only when no value exists. A value that was stored, even "", is
    	// returned as is.
    	SharedPreferences sp = context.getSharedPreferences("examid1",Context.MODE_PRIVATE);
    	if(sp!=null) {
    		// The first subject-one exam is number 1; each hand-in stores the next number.
    		return sp.getString("examid1", "1");
    	} else {
    		return "";
    	}
    }
    

    public static void saveschedule1id(Context context, int examid) {
        // Kept in its own "schedule1id" file under a key of the same name. getschedule1id returns
        // 0 until a value is saved.
        SharedPreferences sp = context.getSharedPreferences("schedule1id", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("schedule1id", examid);
        editor.commit();
    }
    public static int getschedule1id(Context context) {
    	SharedPreferences sp = context.getSharedPreferences("schedule1id",Context.MODE_PRIVATE);
    	return sp.getInt("schedule1id", 0);
    }
    

    public static void saveschedule4id(Context context, int examid) {
        // Same scheme as saveschedule1id, using the "schedule4id" file and key, with a default of
        // 0.
        SharedPreferences sp = context.getSharedPreferences("schedule4id", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("schedule4id", examid);
        editor.commit();
    }
    public static int getschedule4id(Context context) {
    	SharedPreferences sp = context.getSharedPreferences("schedule4id",Context.MODE_PRIVATE);
    	return sp.getInt("schedule4id", 0);
    }
    

    public static void saveexam4id(Context context, String examid) {
        SharedPreferences sp = context.getSharedPreferences("examid4", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("examid4", examid);
        editor.commit();
    }
    public static String getexam4id(Context context) {
    	// Follows the same pattern as getexam1id, with its own "examid4" file and a default of
    	// "1000001".
    	SharedPreferences sp = context.getSharedPreferences("examid4",Context.MODE_PRIVATE);
    	if(sp!=null) {
    		// The first subject-four exam is number 1000001, apart from subject one's numbers,
    		// since the exam table is keyed by number; each hand-in stores the next number.
    		return sp.getString("examid4", "1000001");
    	} else {
    		return "";
    	}
    }

    /**************** 记录经验模式 ****************/
    public static void saveExperienceMode(Context context, boolean isExperience) {
        // Stored in "config", so clearUserToken also turns experience mode off; unset reads as
        // false.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Experience", isExperience);
        editor.commit();
    }

    public static boolean isExperienceMode(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("Experience", false);
    }

    /**************** 记录最后更新时间 ****************/

    public static void saveUpdateTime(Context context, long time) {
        // Stores whatever timestamp the caller passes, as a long. getLastUpdateTime returns 0 if
        // none was ever saved.
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("update_time", time);
        editor.commit();
    }

    public static long getLastUpdateTime(Context context){
        long time = context.getSharedPreferences("update", Context.MODE_PRIVATE).getLong("update_time", 0);
        return time;
    }


    /**
     * 保存观看 3d视频的位置
     * @param context
     * @param position
     */
    public static void saveLoop3DPosition(Context context, int position) {
        // The position is kept as an int in "config" and reads as 0 when unset or after
        // clearUserToken.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("loop3DPosition", position);
        editor.commit();
    }

    public static int getLoop3DPosition(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("loop3DPosition", 0);
    }

    /**
     * 保存最后一次清晰度
     * @param context
     * @param definitionType
     */
    public static void saveSwitch(Context context, int definitionType) {
        // The last definition type is kept as an int and reads as 0 when it was never saved.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("lastDefinition", definitionType);
        editor.commit();
    }

    public static int getSwitch(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("lastDefinition", 0);
    }

    /**
     * 保存信息中心是否有新消息
     * @param context
     */
    public static void saveIsNewNews(Context context, Boolean isNewNews) {
        // The new-news, details, sound, shake and Wi-Fi-only flags all default to true, including
        // after clearUserToken wipes "config". The Boolean argument is unboxed for putBoolean, so
        // passing null throws a NullPointerException.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isNewNews", isNewNews);
        editor.commit();
    }
    public static boolean getIsNewNews(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isNewNews", true );
    }

    /**
     * 保存是否显示详情
     * @param context
     */
    public static void saveIsDisplayDetails(Context context, Boolean isDisplayDetails) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isDisplayDetails", isDisplayDetails);
        editor.commit();
    }
    public static boolean getIsDisplayDetails(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDisplayDetails", true );
    }

    /**
     * 保存开启声音通知
     * @param context
     */
    public static void saveIsOpenSound(Context context, Boolean isOpenSound) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isOpenSound", isOpenSound);
        editor.commit();
    }
    public static boolean getIsOpenSound(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isOpenSound", true );
    }

    /**
     * 保存开启震动通知
     * @param context
     */
    public static void saveIsOpenShake(Context context, Boolean isOpenShake) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isOpenShake", isOpenShake);
        editor.commit();
    }
    public static boolean getIsOpenShake(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isOpenShake", true );
    }

    /**
     * 保存用户语种
     * @param context
     * @param language
     */
    public static void saveUserLanguage(Context context, String language) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("language", language);
        editor.commit();
    }
    public static String getUserLanguage(Context context) {
    	// An unset language reads as "", the same value the else branch returns.
    	SharedPreferences sp = context.getSharedPreferences("config",Context.MODE_PRIVATE);
        if(sp!=null) {
        	return sp.getString("language","");
        }else {
        	return "";
        }
    }

    /**
     * 保存提示音地址
     * @param context
     */
    public static void saveCueTone(Context context,String uri,int ring) {
        // The URI and the ring value are written in one commit, so they are saved together.
        // getCueTone and getCueToneRing read them back with defaults of "" and 0.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("uri", uri);
        editor.putInt("ring",ring);
        editor.commit();
    }
    public static int getCueToneRing(Context context) {
    	return context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("ring", 0);
    }
    public static String getCueTone(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("uri", "");
    }

    /**
     * 保存SSO ticket
     * @param context
     */
    public static void saveSsoSt(Context context,String st) {
        // Saving an SSO ticket, like saving the token, switches experience mode off in a separate
        // commit; saveSsoTgt below does the same.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ssoSt", st);
        editor.commit();
        saveExperienceMode(context, false);
    }
    public static String getSsoSt(Context context) {
    	return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("ssoSt", "");
    }
    
    public static void saveSsoTgt(Context context,String st) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ssoTgt", st);
        editor.commit();
        saveExperienceMode(context, false);
    }
    public static String getSsoTgt(Context context) {
    	return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("ssoTgt", "");
    }

    //保存用户信息合集
    public static void saveUserInfo(Context context,String[] info) {
        // Expects at least four elements, in the order user name, password, user type, country
        // code. A shorter array throws ArrayIndexOutOfBoundsException before anything is
        // committed.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userName", info[0]);
        editor.putString("password", info[1]);
        editor.putString("userType", info[2]);
        editor.putString("countryCode", info[3]);
        editor.commit();
        saveExperienceMode(context,false);
    }
    public static String[] getUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Returns the same four-slot order that saveUserInfo writes, with "" in any slot never
        // saved.
        String[] info = new String[4];
        info[0] = sp.getString("userName", "");
        info[1] = sp.getString("password", "");
        info[2] = sp.getString("userType", "");
        info[3] = sp.getString("countryCode", "");
        return info	;
    }

    /**
     * 保存城市，国家，区号相关
     * @param context
     * @param countryName
     * @param provinceName
     * @param areaId
     * @param countryId
     */
    public static void saveUserArea(Context context,String countryName,String provinceName,int areaId,int countryId) {
        // countryName and countryId are the same keys saveCountry writes, so this overwrites what
        // getCountry later returns; provinceName and areaId exist only here.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("countryName", countryName);
        editor.putString("provinceName", provinceName);
        editor.putInt("areaId",areaId);
        editor.putInt("countryId", countryId);
        editor.commit();
    }
    public static String[] getUserArea(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The two ints are returned as strings, for example areaId 21 becomes "21". Ints that were
        // never saved come back as "0".
        String[] info = new String[4];
        info[0] = sp.getString("countryName", "");
        info[1] = sp.getString("provinceName", "");
        info[2] = sp.getInt("areaId", 0) + "";
        info[3] = sp.getInt("countryId", 0) + "";
        return info;
    }

    /**
     * 保存是否首次
     * @param context
     * @param first
     */
    public static void saveFirstOffthenet(Context context,boolean first) {
        // Uses the same key name as saveFirstInApp but in "config", so the two flags are
        // independent. This one defaults to true and returns to true after clearUserToken.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirst", first);
        editor.commit();
    }
    public static boolean getFirstOffthenet(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isFirst", true);
    }

    /*
     * 保存某一个用户的好友列表
     */
    public static void saveFriendListById(Context context, int ttUserId, List<User> list) {
        if (context == null)
            return;
        // Each user's list is stored under that user's id as a decimal string, for example id 42
        // under "42", so lists for different ids do not overwrite each other.
        SharedPreferences sp = context.getSharedPreferences("friendListById", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(ttUserId+"", new Gson().toJson(list));
        editor.commit();
    }

    public static List<User> getFriendListById(Context context, int ttUserId) {
        List<User> list = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences("friendListById", Context.MODE_PRIVATE);
        // The null default shows that nothing was saved for this id, and the empty ArrayList is
        // returned. A null list that was saved is stored as the JSON "null" and parses back to
        // null.
        String users=sp.getString(ttUserId+"", null);
        if(users!=null){
            // The TypeToken carries the element type, so Gson builds User objects instead of
            // generic maps.
            Type type = new TypeToken<ArrayList<User>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(users, type);
        }
        return list;
    }

    /**
     * 保存敏感词列表
     * @param context
     * @param list
     */
    public static void saveBadWords(Context context, List<String> list) {
        if (context == null)
            return;
        SharedPreferences sp = context.getSharedPreferences("badwords", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("list", new Gson().toJson(list));
        // The list and its save time go into the same commit. getBadWords uses this time to expire
        // the cached list.
        long updateTime=System.currentTimeMillis();
        editor.putLong("updateTime", updateTime);
        editor.commit();
    }

    public static List<String> getBadWords(Context context) {
        List<String> list = new ArrayList<>();
        if (context == null)
            return list;
        SharedPreferences sp = context.getSharedPreferences("badwords", Context.MODE_PRIVATE);
        String words=sp.getString("list", "");
        // If nothing was saved, updateTime is 0, so the elapsed time far exceeds one day and the
        // empty list is returned.
        long updateTime=sp.getLong("updateTime", 0);
        // 缓存一天内有效
        if(System.currentTimeMillis()-updateTime<24*3600*1000){
            // Passing List.class produces a raw list; for a JSON array of strings, Gson fills it
            // with String elements.
            list = new Gson().fromJson(words, List.class);
        }
        return list;
    }

    /**
     * 下载设置中仅在wifi下下载提醒
     */
    public static void saveOnlyWifiDownload(Context context, Boolean isNewNews) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isOnlyWifi", isNewNews);
        editor.commit();
    }
    public static boolean getOnlyWifiDownload(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isOnlyWifi", true );
    }

    public static void savePlayedVideoId(Context context, String videoId) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Appends the id plus a comma to the stored string without checking for duplicates.
        // Starting empty, saving "12" gives "12,", then "7" gives "12,7,", and "12" again gives
        // "12,7,12,". getPlayedVideoIds returns this raw string, trailing comma included.
        String videoIds = sp.getString("PlayedVideoId", "");

        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(videoIds)) {
            sb.append(videoIds);
        }
        sb.append(videoId+",");

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("PlayedVideoId", sb.toString());
        editor.commit();
    }

    public static String getPlayedVideoIds(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("PlayedVideoId", "");
    }

    public static void clearPlayedVideoId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        // Writes "" instead of removing the key; getPlayedVideoIds returns "" in both cases.
        editor.putString("PlayedVideoId", "");
        editor.commit();
    }

    public static void saveIsHaveInterest(Context context,Boolean isHave,int userId){
        // Only one interest flag is kept, tagged with the id of the user it belongs to. Saving for
        // a different user replaces the previous user's flag.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isHaveInterest", isHave);
        editor.putInt("userId",userId);
        editor.commit();
    }
    
    public static boolean getIsHaveInterest(Context context,int userId){
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    	// The flag is returned only when the stored id matches the one asked for. Any other id
    	// gives false, and so does an empty store, whose id reads as 0.
    	int uid = sp.getInt("userId",0);
    	if( uid == userId ){
            return sp.getBoolean("isHaveInterest",false);
    	}else
            return false;
    }
    
    public static void saveIsShowDetectNonePage(Context context, Boolean isShowed){
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_show_detect_none_page", isShowed);
        editor.commit();
    }
    
    public static boolean getIsShowDetectNonePage(Context context){
        // Defaults to false, so the page counts as not shown until the flag is saved.
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    	return sp.getBoolean("is_show_detect_none_page",false);
    }

    public static void saveIsShowBalloonGuide(Context context, Boolean isShowed){
        SharedPreferences sp = context.getSharedPreferences(balloon_special_sp_config, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // getUserAccount never returns null, so this check always passes. The key is the account
        // name plus "gui", for example "abcgui". With no account saved, the key is just "gui",
        // which is then shared by everyone without an account.
        String[] ats = getUserAccount(context);
        if (null != ats) {
            String key = ats[0];
            editor.putBoolean(key + "gui", isShowed);
        }
        editor.commit();
    }

    public static boolean getIsShowBalloonGuide(Context context){
        // Builds the same account-prefixed key as the save method; false if it was never set.
        SharedPreferences sp = context.getSharedPreferences(balloon_special_sp_config, Context.MODE_PRIVATE);
        String[] ats = getUserAccount(context);
        if (null != ats) {
            String key = ats[0];
            return sp.getBoolean(key + "gui", false);
        }
    	return false;
    }

    public static void saveIsJumpOptionalInfo(Context context, Boolean isJump){
        // Uses the same account-prefix scheme as the guide flag, with the suffix "jop".
        SharedPreferences sp = context.getSharedPreferences(balloon_special_sp_config, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String[] ats = getUserAccount(context);
        if (null != ats) {
            String key = ats[0];
            editor.putBoolean(key + "jop", isJump);
        }
        editor.commit();
    }

    public static boolean getIsJumpOptinalInfo(Context context){
        // Reads the account-prefixed "jop" key, defaulting to false.
        SharedPreferences sp = context.getSharedPreferences(balloon_special_sp_config, Context.MODE_PRIVATE);
        String[] ats = getUserAccount(context);
        if (null != ats) {
            String key = ats[0];
            return sp.getBoolean(key + "jop", false);
        }
        return false;
    }

    public static void saveIsHaveOptionalInfo(Context context, Boolean isHave){
        // Uses the same account-prefix scheme, with the suffix "hop".
        SharedPreferences sp = context.getSharedPreferences(balloon_special_sp_config, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String[] ats = getUserAccount(context);
        if (null != ats) {
            String key = ats[0];
            editor.putBoolean(key + "hop", isHave);
        }
        editor.commit();
    }

    public static boolean getIsHaveOptionalInfo(Context context){
        // Reads the account-prefixed "hop" key, defaulting to false.
        SharedPreferences sp = context.getSharedPreferences(balloon_special_sp_config, Context.MODE_PRIVATE);
        String[] ats = getUserAccount(context);
        if (null != ats) {
            String key = ats[0];
            return sp.getBoolean(key + "hop", false);
        }
        return false;
    }

    /**
     * Name of the preferences file that holds the cached trip schedule list.
     */
    private static String TRIP_DETAIL_INFO = "trip_detail_info";

    public static void saveTripDetailInfo(Context context, List<TourPackageScheduleInfo> mLists) {
        // Each save replaces the whole list, stored as a single JSON string under "List".
        SharedPreferences sp = context.getSharedPreferences(TRIP_DETAIL_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        //存入json串
        editor.putString("List", new Gson().toJson(mLists));
        editor.commit();
    }

    public static List<TourPackageScheduleInfo> getTripDetailInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TRIP_DETAIL_INFO, Context.MODE_PRIVATE);

        // If nothing was saved this is "", and Gson returns null for empty input instead of
        // throwing, so the method returns null in that case. Only malformed JSON reaches the catch
        // and produces an empty list.
        String listData = sp.getString("List", "");

        List<TourPackageScheduleInfo> recent;
        //将json串转换为List
        try {
            // The TypeToken keeps the element type, so Gson builds TourPackageScheduleInfo
            // objects.
            Type listType = new TypeToken<List<TourPackageScheduleInfo>>() { }.getType();

            recent = new Gson().fromJson(listData, listType);
        } catch (Exception e) {
            e.printStackTrace();
            recent = new ArrayList<>();
        }
        return recent;
    }
}
