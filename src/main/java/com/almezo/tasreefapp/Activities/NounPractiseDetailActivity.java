/*
 * Shows two noun tables for one root, under the tabs فاعل and مفعول. The root is read from
 * rootSahih using an intent index. Tab 0 builds the table through ismUlFaiil and tab 1 through
 * ismUlMafool. Both outputs are converted by returnGardaanIsamFinalList into RootDetailStruct
 * rows, which then replace the RecyclerView adapter. The tab font is reapplied after every load.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.almezo.tasreefapp.Adapters.RootDetailAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class NounPractiseDetailActivity extends AppCompatActivity {
    TabLayout tabLayout;
    Activity mActivity = this;
    AppManager manager;
    int rootPos=0;
    private RecyclerView recyclerView;
    ArrayList<RootDetailStruct> rootList;
    String rootStr;
    private RootDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noun_practise_detail);
        initActivity();
    }
    private void initActivity(){
        manager=new AppManager(mActivity);
        // Defaults to 0 when the extra is missing. An index past the end of rootSahih throws
        // ArrayIndexOutOfBoundsException on the next line.
        rootPos=getIntent().getIntExtra(manager.ROOT_POS,0);
        rootStr=manager.app.rootList.rootSahih[rootPos];

        // Initialize Tab headers and RV.
        tabLayout = findViewById(R.id.tabs);
        recyclerView = findViewById(R.id.recyclerView);
        // The listener is attached only after the tabs are added, so the first tab's table is
        // loaded here directly.
        loadData(0);

        // Initialize Tabs.
        tabLayout.addTab(tabLayout.newTab().setText("فاعل"));
        tabLayout.addTab(tabLayout.newTab().setText("مفعول"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        changeTabsFont();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                /*** Load Data.**/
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

    /**
     * Each branch makes a base form from rootStr, expands it into strings and converts them into
     * rows. Any other pos leaves rootList empty.
     */
    private void loadData(int pos) {
        rootList=new ArrayList<>();
        if(pos==0){// Isam Ul Faiil
            String sahihStr=manager.app.commonClass.ismUlFaiil.GetIsmUlFaelSahihGardaanStarter(rootStr);
            ArrayList<String> list=manager.app.commonClass.ismUlFaiil.returnIsmUlFaelSahihGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanIsamFinalList(manager.app,list);
        }else if(pos==1){//Isam Ul Mafool
            String sahihStr=manager.app.commonClass.ismUlMafool.GetIsmUlMafoolSahihGardaanStarter(rootStr);
            ArrayList<String> list=manager.app.commonClass.ismUlMafool.returnIsmUlMafoolSahihGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanIsamFinalList(manager.app,list);
        }

        setAdapter();
        changeTabsFont();
    }

    /**
     * Same two-level walk as in the other detail screens: each direct TextView child of a tab view
     * gets the Urdu font. A non-ViewGroup child would cause a ClassCastException.
     */
    private void changeTabsFont() {
    /*** Changing Tab font*/
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(manager.app.getUrduFontType());
                }
            }
        }
    }

    /**
     * Builds a new adapter for each load, so the list shows the current rootList from the top.
     */
    private void setAdapter() {
        mAdapter = new RootDetailAdapter(mActivity,manager,rootList,-1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
