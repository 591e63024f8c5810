/*
 * Shows a list of example entries for one position in the app's abwaab list, read from the
 * launching intent, with one tab per verb form. Selecting a tab calls loadData. loadData has
 * loadJSON pick a JSON asset from the abwaab position and the tab index, parses it into jsonOBJ,
 * and builds a new RecyclerView adapter from that object and the combined header titles. The first
 * tab's data is loaded by hand during setup, and the Urdu typeface is applied to the tab labels
 * again after every load. A banner ad is requested only after setup has finished.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.tabs.TabLayout;
import com.almezo.tasreefapp.Adapters.QuranDetailListAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuranExamplesDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private RecyclerView recyclerView;
    private QuranDetailListAdapter mAdapter;
    TabLayout tabLayout;
    /**
     * Used as the context for the manager, the adapter, the layout manager and asset access.
     */
    Activity mActivity=this;
    ArrayList<String> babRootList;
    /**
     * Row titles for the adapter: the first, second and third header-title lists from the common
     * class, appended in that order in initActivity.
     */
    ArrayList<String> fourteenSeegaiList;
    /**
     * Parsed contents of the current tab's asset. It is replaced on each successful parse and
     * handed to every new adapter.
     */
    JSONObject jsonOBJ;

    ArrayList<RootDetailStruct> rootList;
    String abwabStr;
    AppManager manager;
    /**
     * Read from the intent and set to 0 when the extra is absent. It indexes abwaabNames and the
     * root lists, and it steers loadJSON's choice of asset.
     */
    int baabPos=0;
    private AdView adview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActivity runs, because its findViewById calls for the
        // tabs, list and ad view depend on it.
        setContentView(R.layout.activity_quran_examples_detail);
        initActivity();
        adview = findViewById(R.id.quran_exampleDetails_AdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);



    }

    /**
     * Each callback only defers to the base AdListener, so a failed load, an open or a close has
     * no effect on the screen.
     */
    private final AdListener mAdListener=new AdListener(){
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
        }
        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }
        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }
    };


    private void initActivity() {
        manager=new AppManager(mActivity);
        babRootList=new ArrayList<String>();
        fourteenSeegaiList=new ArrayList<String>();
        fourteenSeegaiList.addAll(manager.app.commonClass.firstSixHeaderTitle);
        fourteenSeegaiList.addAll(manager.app.commonClass.secondSixHeaderTitle);
        fourteenSeegaiList.addAll(manager.app.commonClass.thirdHeaderTitle);

        baabPos=getIntent().getIntExtra(manager.BAAP_POS,0);

        babRootList=manager.app.rootList.getRootsByAbwaab(baabPos);
        abwabStr=manager.app.commonClass.abwaabNames[baabPos];

        tabLayout = findViewById(R.id.tabs);
        recyclerView = findViewById(R.id.recyclerView);

        // Loaded by hand because adding the first tab selects it before the selection listener
        // below is attached, so that first selection never reaches loadData.
        loadData(0);
        // These indices are what loadData receives. Unlike the root detail screen, there is no
        // muzaraMajhool tab here, so index 3 is amar.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mazi_maroof)));// 0
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzara_maroof)));// 1
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mazi_majhool)));// 2
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.amar)));// 3
        tabLayout.addTab(tabLayout.newTab().setText(R.string.muzaraMansoob));//4
        tabLayout.addTab(tabLayout.newTab().setText(R.string.muzaraMajzoom));//5
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzara_mansoob_majhool)));//6
        tabLayout.addTab(tabLayout.newTab().setText(R.string.muzaraMajroomMajhool));//7
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Runs again here because the call inside loadData(0) ran before any tab existed.
        changeTabsFont();
        // Only a change of selection reloads; reselecting the current tab leaves the list as it
        // is.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadData(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setAdapter() {
        // A new adapter and layout manager are built on every load instead of updating the old
        // ones, so the list starts again from the top on each tab change.
        mAdapter = new QuranDetailListAdapter(mActivity,manager, fourteenSeegaiList,jsonOBJ);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Paints the button background in the first color and its text in the second, using the Urdu
     * typeface.
     */
    private void ButtonBackgroundAndColurSetter(Button mBtn, int fromColor, int totColor)
    {
        mBtn.setBackgroundColor(fromColor);
        mBtn.setTextColor(totColor);
        mBtn.setTypeface(manager.app.getUrduFontType());
    }



    private void loadData(int pos) {
        rootList=new ArrayList<RootDetailStruct>();
        try {
            // If the text fails to parse, the assignment is skipped and jsonOBJ keeps the previous
            // tab's object, which the new adapter then shows.
            jsonOBJ = new JSONObject(loadJSON(pos));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setAdapter();
        changeTabsFont();
    }


    private void changeTabsFont() {
        // Assumes the TabLayout's first child is the strip holding one ViewGroup per tab. Only
        // TextViews that are direct children of a tab view get the Urdu typeface; deeper
        // descendants are not visited.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(manager.app.getUrduFontType());
                }
            }
        }
    }

    private String loadJSON(int pos) {
        String json = null;
        try {
            InputStream is;
            // Only tab 0 can pick a different asset: abwaab position 2 gives past_fataha.json and
            // position 3 gives past_samia.json. Every other case, for example position 3 with tab
            // 1, falls back to past_fataha.json.
            if(baabPos==2 && pos==0){
                is = mActivity.getAssets().open("past_fataha.json");
            }
            else if(baabPos==3 && pos==0){
                is = mActivity.getAssets().open("past_samia.json");
            }
            else{
                is = mActivity.getAssets().open("past_fataha.json");
            }
            // The whole asset is read in one call into a buffer sized by available(), then decoded
            // as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any failure to open or read the asset yields null instead of JSON text.
            return null;
        }
        return json;
    }

    @Override
    public void onClick(View v) {


    }
}
