/*
 * Holds the app's storage paths as static strings under a fixed external-storage root, and creates
 * folders the first time the singleton is built. The lazily built singleton's constructor rewrites
 * several of the static paths and then makes the root and save folders. Because of that, values
 * such as DIR_APK read differently before and after the first getInstance call. Separate static
 * helpers choose external storage when it is mounted and writable, and the app's private files
 * directory otherwise.
 */
package com.galbedex.ziyoubusiness.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppConfig  {

    //最大缓存大小，250M
    public static final int MAX_DISK_CACHE_SIZE = 250 * 1024 * 1024;
    //子目录
    public static final String APP_PATH_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ziyoubusiness";

    //图片
    public static String CACHE_IMAGE_DIR = APP_PATH_ROOT + File.separator + "images";
    //音频
    public static String CACHE_AUDIO_DIR = APP_PATH_ROOT + File.separator + "audio";
    //视频
    public static String CACHE_VIDEO_DIR = APP_PATH_ROOT + File.separator + "video";
    //截屏
    public static String CACHE_SHOT_DIR = APP_PATH_ROOT + File.separator + "screenShot";
    //下载目录
    public static String DIR_DOWNLOAD = null;
    //报错日记储存路径
    public static String DIR_CRASH_LOG_FILE = null;
    //pdf路径
    public static String DIR_PDF = null;
    //apk路径
    public static String DIR_APK = "";
    //保存路径
    public static String DIR_SAVE_FILE = APP_PATH_ROOT + File.separator + "save";

    public String url;
    /**临时文件路径*/
    public String temFile;
    /**图片路径*/
    public String photopath;

    /**
     * Declared volatile so that the double-checked locking in getInstance does not publish a
     * reference to a partly built object.
     */
    private static volatile AppConfig appConfig = null;
    private AppConfig(){

        String SDPATH = APP_PATH_ROOT;
        // DIR_APK stays the empty string until this runs; CACHE_IMAGE_DIR also gains a trailing
        // slash here, becoming root + "/images/".
        DIR_APK = SDPATH + "/apk";

        CACHE_IMAGE_DIR = SDPATH + "/images/";
        DIR_SAVE_FILE = SDPATH + "/save";
        initFileDir();
    }

    /**
     * The root must be created first: createDir uses mkdir, which makes only the last path
     * segment, so the save folder cannot be made while its parent is absent.
     */
    public void initFileDir(){
        //创建app路径
        createDir(APP_PATH_ROOT);
        //创建文件夹路径
        createDir(DIR_SAVE_FILE);
    }

    /*
    保存图片、文件的路径
     */
    public String saveImagePath(){
        return APP_PATH_ROOT+"/save";
    }

    private void createDir(String dirPath) {
        File folderPath = new File(dirPath);
        if(!folderPath.exists()){
            folderPath.mkdir();
        }
    }


    public static AppConfig getInstance(){
        if (appConfig == null){
            synchronized (AppConfig.class){
                if(appConfig == null){
                    appConfig = new AppConfig();
                }
            }
        }

        return appConfig;

    }

    /*
    获取根路径
     */

    public static File getRootPath(Context context) {

        //是否检测到了sdcard
        if (sdCardIsAvailable()) {
            //获取sdcard根路径
            return Environment.getExternalStorageDirectory();
        } else {//没有检测到sdcard,获取应用程序的私有目录，内存路径
            return context.getFilesDir();
        }
    }

    //判断SDcard是否存在且可写
    public static boolean sdCardIsAvailable() {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File sd = new File(Environment.getExternalStorageDirectory().getPath());
            return sd.canWrite();
        } else
            return false;
    }
}
