/*
 * Application subclass that, at process start, builds the shared data the app's screens read
 * through its public fields: an analytics instance, a CommonClass, Quran text and reference
 * objects, a root list, three project lists from resource arrays, index and heading lists, and the
 * default Realm configuration. onCreate runs these steps in a fixed order, because the load
 * methods append to lists owned by commonClass and by fields created just before them. The two
 * font getters read assets through the Activity stored by setActivity, so that call must come
 * first.
 */
package com.almezo.tasreefapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;

import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.almezo.tasreefapp.Common.AppData.CommonClass;
import com.almezo.tasreefapp.Common.AppData.RootList;
import com.almezo.tasreefapp.Common.QuranData.QuranArabicText;
import com.almezo.tasreefapp.Common.QuranData.SurahVerseSearchReference;
import com.almezo.tasreefapp.Models.MyProjectStruct;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

public class MyApplication extends Application {
    /**
     * Set only through setActivity; both font getters dereference it, so calling either before an
     * Activity is stored throws NullPointerException.
     */
    private Activity mActivity;
    public CommonClass commonClass;
    public SurahVerseSearchReference QURAN_reference;
    public QuranArabicText QURAN;
    public RootList rootList;
    private Typeface arabicTypeface, urduTypeface;
    /**
     * Public and starts at 0; nothing in this class reads or changes it.
     */
    public int verbType = 0;
    /**
     * Each list is created in onCreate and filled once by loadMyProjects from its own group of
     * parallel resource arrays.
     */
    public ArrayList<MyProjectStruct> myAppsList, myWebList, myOtherProjectList;

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Each index list holds the positions "0", "1", ... as strings, one for each heading its load
     * method adds to the matching commonClass list: 14 here, 6 for the imperative and noun lists.
     */
    public ArrayList<String> qIndexList;
    public ArrayList<String> qIndexAmarList;
    public ArrayList<String> qIndexIsamList;
    public ArrayList<String> headingList;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes kept in secondary dex files
        // can be loaded when onCreate first uses them.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // commonClass has to exist before loadData, loadAmarData and loadIsamData, which append to
        // its heading lists.
        commonClass = new CommonClass(this);
        QURAN_reference = new SurahVerseSearchReference();
        rootList = new RootList();
        QURAN = new QuranArabicText();
        // These lists must be created before loadMyProjects and loadData add to them, or those
        // calls throw NullPointerException.
        myAppsList = new ArrayList<>();
        myWebList = new ArrayList<>();
        myOtherProjectList = new ArrayList<>();
        headingList = new ArrayList<>();
        loadMyProjects();
        loadData();
        loadAmarData();
        loadIsamData();
        // Realm is configured last; nothing earlier in onCreate uses it.
        onReamInit();
    }

    private void loadMyProjects() {
        // The four arrays are read as parallel columns: entry i of each forms one project. The
        // loop is bounded by the URL array, so every other array needs at least as many entries,
        // or indexing throws ArrayIndexOutOfBoundsException.
        String[] url = getResources().getStringArray(R.array.Apps_URL);
        String[] names = getResources().getStringArray(R.array.Apps_Name);
        String[] arabicName = getResources().getStringArray(R.array.Apps_Name_Arabic);
        int[] icons = getResources().getIntArray(R.array.Apps_Icon);
        for (int i = 0; i < url.length; i++) {
            MyProjectStruct myProjectStruct = new MyProjectStruct();
            myProjectStruct.setUrl(url[i]);
            myProjectStruct.setName(names[i]);
            myProjectStruct.setArabicName(arabicName[i]);
            myProjectStruct.setIcon(icons[i]);
            myAppsList.add(myProjectStruct);
        }

        // Same parallel-array pattern, with the URL array as the bound, filling
        // myOtherProjectList.
        String[] rAndD_url = getResources().getStringArray(R.array.rAndD_URL);
        String[] rAndD_title = getResources().getStringArray(R.array.rAndD_Title);
        String[] rAndD_arabic_title = getResources().getStringArray(R.array.rAndD_Arabic_Title);
        int[] rAndD_arabic_icon = getResources().getIntArray(R.array.rAndD_Arabic_Icon);
        for (int i = 0; i < rAndD_url.length; i++) {
            MyProjectStruct myProjectStruct = new MyProjectStruct();
            myProjectStruct.setUrl(rAndD_url[i]);
            myProjectStruct.setName(rAndD_title[i]);
            myProjectStruct.setArabicName(rAndD_arabic_title[i]);
            myProjectStruct.setIcon(rAndD_arabic_icon[i]);
            myOtherProjectList.add(myProjectStruct);
        }

        // Same pattern again, filling myWebList.
        String[] web_app_url = getResources().getStringArray(R.array.webApps_URL);
        String[] web_app_title = getResources().getStringArray(R.array.webApps_Title);
        String[] web_app_arabic_title = getResources().getStringArray(R.array.webApps_Arabic_Title);
        int[] web_app_arabic_icon = getResources().getIntArray(R.array.webApps_Arabic_Icon);
        for (int i = 0; i < web_app_url.length; i++) {
            MyProjectStruct myProjectStruct = new MyProjectStruct();
            myProjectStruct.setUrl(web_app_url[i]);
            myProjectStruct.setName(web_app_title[i]);
            myProjectStruct.setArabicName(web_app_arabic_title[i]);
            myProjectStruct.setIcon(web_app_arabic_icon[i]);
            myWebList.add(myProjectStruct);
        }
    }

    private void loadData() {
        // qIndexList is replaced with a new list, but the commonClass lists below are appended to
        // without clearing, so a second call would leave each heading listed twice.
        qIndexList = new ArrayList<>();
        qIndexList.add("0");
        qIndexList.add("1");
        qIndexList.add("2");
        qIndexList.add("3");
        qIndexList.add("4");
        qIndexList.add("5");
        qIndexList.add("6");
        qIndexList.add("7");
        qIndexList.add("8");
        qIndexList.add("9");
        qIndexList.add("10");
        qIndexList.add("11");
        qIndexList.add("12");
        qIndexList.add("13");
        // Each heading packs three '|'-separated fields. Position i matches qIndexList entry i;
        // for example, index "4" selects the fifth heading added here.
        commonClass.rootHeadingList.add("واحد|مذکر|غائب");
        commonClass.rootHeadingList.add("تثنیہ|مذکر|غائب");
        commonClass.rootHeadingList.add("جمع|مذکر|غائب");
        commonClass.rootHeadingList.add("واحد|مونث|غائب");
        commonClass.rootHeadingList.add("تثنیہ|مذکر/مونث|غائب/حاضر");
        commonClass.rootHeadingList.add("جمع|مونث|غائب");
        commonClass.rootHeadingList.add("واحد|مذکر|حاضر");
        commonClass.rootHeadingList.add("تثنیہ|مذکر/مونث|غائب/حاضر");
        commonClass.rootHeadingList.add("جمع|مذکر|حاضر");
        commonClass.rootHeadingList.add("واحد|مونث|حاضر");
        commonClass.rootHeadingList.add("تثنیہ|مذکر/مونث|غائب/حاضر");
        commonClass.rootHeadingList.add("جمع|مونث|حاضر");
        commonClass.rootHeadingList.add("واحد|مذکر/مونث|متکلم");
        commonClass.rootHeadingList.add("تثنیہ/جمع|مذکر/مونث|متکلم");
        // Five section headings, kept in headingList on this class rather than in commonClass.
        headingList.add("ماضی معروف");
        headingList.add("مضارع معروف");
        headingList.add("ماضی مجہول");
        headingList.add("مضارع مجہول");
        headingList.add("امر");
    }

    private void loadAmarData() {
        // Six positions, "0" to "5", one for each of the six imperative headings added below.
        qIndexAmarList = new ArrayList<>();
        qIndexAmarList.add("0");
        qIndexAmarList.add("1");
        qIndexAmarList.add("2");
        qIndexAmarList.add("3");
        qIndexAmarList.add("4");
        qIndexAmarList.add("5");
        // These headings carry three '|'-separated fields, the same layout as rootHeadingList.
        commonClass.rootAmarHeadingList.add("واحد|مذکر|حاضر");
        commonClass.rootAmarHeadingList.add("تثنیہ|مذکر/مونث|حاضر");
        commonClass.rootAmarHeadingList.add("جمع|مذکر|حاضر");
        commonClass.rootAmarHeadingList.add("واحد|مونث|حاضر");
        commonClass.rootAmarHeadingList.add("تثنیہ|مذکر/مونث|حاضر");
        commonClass.rootAmarHeadingList.add("جمع|مونث|حاضر");
    }

    private void loadAbwaabData() {
    }


    private void loadIsamData() {
        // Six positions, "0" to "5", one for each of the six noun headings below.
        qIndexIsamList = new ArrayList<>();
        qIndexIsamList.add("0");
        qIndexIsamList.add("1");
        qIndexIsamList.add("2");
        qIndexIsamList.add("3");
        qIndexIsamList.add("4");
        qIndexIsamList.add("5");
        // These headings carry only two '|'-separated fields, unlike the three-field verb
        // headings.
        commonClass.rootIsamHeadingList.add("واحد|مذکر");
        commonClass.rootIsamHeadingList.add("تثنیہ|مذکر");
        commonClass.rootIsamHeadingList.add("جمع|مذکر");
        commonClass.rootIsamHeadingList.add("واحد|مونث");
        commonClass.rootIsamHeadingList.add("تثنیہ|مونث");
        commonClass.rootIsamHeadingList.add("جمع|مونث");

    }

    private void onReamInit() {
        // Realm.init must run before the builder is used. deleteRealmIfMigrationNeeded makes a
        // schema change wipe the stored database instead of migrating it. Setting the default
        // configuration makes later default-instance calls use it.
        Realm.init(this);
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfig);
    }


    /**
     * Stores the Activity whose assets the font getters use; call this before the first
     * getArabicFontType or getUrduFontType.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Loads the font on the first call and caches it. Later calls return the cached Typeface even
     * if setActivity has since stored a different Activity.
     */
    public Typeface getArabicFontType() {
        if (arabicTypeface == null) {
            arabicTypeface = Typeface.createFromAsset(mActivity.getAssets(), "noorehuda.ttf");
        }
        return arabicTypeface;
    }

    /**
     * Same lazy load and cache as the Arabic font, using a separate asset file.
     */
    public Typeface getUrduFontType() {
        if (urduTypeface == null) {
            urduTypeface = Typeface.createFromAsset(mActivity.getAssets(), "Jameel_Noori_Nastaleeq.ttf");
        }
        return urduTypeface;
    }
}
