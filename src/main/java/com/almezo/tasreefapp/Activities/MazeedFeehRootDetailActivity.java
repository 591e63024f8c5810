/*
 * Shows the conjugation tables of one root within one chapter. The chapter and root positions come
 * from the intent and resolve to a chapter name and a root string. A five-tab bar drives loadData,
 * and each tab index picks one builder chain on manager.app.commonClass. That chain turns the
 * chapter and root into a list of strings, which is then converted into RootDetailStruct rows.
 * Each load replaces the RecyclerView adapter and reapplies the Urdu typeface to the tab titles.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.almezo.tasreefapp.Adapters.RootDetailAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class MazeedFeehRootDetailActivity extends AppCompatActivity implements View.OnClickListener {
    TabLayout tabLayout;
    private AdView adview;
    Activity mActivity = this;
    AppManager manager;
    /**
     * Chapter and root indices read from the intent; both default to 0 when the extra is missing.
     */
    int baabPos=0,rootPos=0;
    private RecyclerView recyclerView;
    ArrayList<RootDetailStruct> rootList;
    ArrayList<String> babRootList;
    /**
     * Root text and chapter name that every builder call in loadData receives.
     */
    String rootStr,abwabStr;
    private RootDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mazeed_feeh_root_detail);
        initActivity();
    }
    private void initActivity(){
        manager=new AppManager(mActivity);
        babRootList=new ArrayList<>();
        baabPos=getIntent().getIntExtra(manager.BAAP_POS,0);
        rootPos=getIntent().getIntExtra(manager.ROOT_POS,0);
        // Roots belonging to the chapter index. rootPos must be a valid index into this list, or
        // the get below throws IndexOutOfBoundsException.
        babRootList=manager.app.rootList.getFeehRootsByAbwaab(baabPos);
        abwabStr=manager.app.commonClass.abwaabNamesMazeedFeeh[baabPos];
        rootStr=babRootList.get(rootPos);

        // Initialize Tab headers and RV.
        tabLayout = findViewById(R.id.tabs);
        recyclerView = findViewById(R.id.recyclerView);
        // The tab listener is only attached after the tabs are added, so selecting the first tab
        // does not load anything. The first table is therefore loaded here directly.
        loadData(0);

        // Initialize Tabs.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.maziMaroof));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.muzara_maroof));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.mazi_majhool));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.muzaraMajhool));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.amar));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Run again after the tabs exist so that their title TextViews get the Urdu font.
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

            // Reselecting the current tab does nothing, so tapping it does not rebuild the table.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds a new adapter and a new layout manager on every call, so each load shows the current
     * rootList starting from the top.
     */
    private void setAdapter() {
        mAdapter = new RootDetailAdapter(mActivity,manager,rootList,-1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Applies the given background colour, text colour and the app's Urdu typeface to one button.
     */
    private void ButtonBackgroundAndColurSetter(Button b,int color1,int color2) {
        b.setBackgroundColor(color1);
        b.setTextColor(color2);
        b.setTypeface(manager.app.getUrduFontType());
    }

    /**
     * Every branch follows the same three steps: a starter call makes a base form from abwabStr
     * and rootStr, a second call expands it into a string list, and commonClass converts that list
     * into display rows. A pos outside 0–8 leaves rootList empty, and an empty list is then shown.
     */
    private void loadData(int pos) {
        rootList=new ArrayList<>();
        if(pos==0){// Maazi MAroof
            String sahihStr=manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.maziGeneral.returnMaziGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }else if(pos==1){//Muzara Maroof
            String sahihStr=manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(abwabStr,rootStr);
            // The chapter name is compared with localized resource strings. Tafeel and afaal only
            // get their own table builders when the resource text equals the name in
            // abwaabNamesMazeedFeeh exactly.
            if(getString(R.string.tafeel).equals(abwabStr)){// tafeel
                ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnTafeelMaroofMuzaraGardaan(sahihStr);
                rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
            }else if(getString(R.string.afaal).equals(abwabStr)){//IF BAAB is AFAAL then make proper gardaan table.
                ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnAfaalMaroofMuzaraGardaan(sahihStr);
                rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
            }else {// General Rakhna
                ArrayList<String> list = manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(sahihStr);
                rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
            }
        }else if(pos==2){//Maazi Majhool
            String sahihStr=manager.app.commonClass.maziGeneral.MaziMajhoolSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.maziGeneral.returnMaziGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }else if(pos==3){// Muzara Majhool
            String sahihStr=manager.app.commonClass.muzaraGeneral.GetMaziMajhoolSahihGardaan(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnMuzaraMajhoolGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }else if(pos==4){//Amar Maroof
            String sahihStr=manager.app.commonClass.amarGeneral.GetAmarSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.amarGeneral.returnAmarGardaan(sahihStr);
            // The imperative uses its own converter, returnGardaanAmmarFinalList, rather than the
            // one shared by the other branches.
            rootList=manager.app.commonClass.returnGardaanAmmarFinalList(manager.app,list);
        }else if(pos==5){//Muzara Maroof Nawasib
            // Branches 5–8 build the nawasib and jazim forms of the active and passive present
            // tense, each with its own starter and expander pair.
            String sahihStr=manager.app.commonClass.muzaraGeneral.GetMaziMaroofNawasibGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }else if(pos==6){//Muzara Maroof Jazim
            String sahihStr=manager.app.commonClass.muzaraGeneral.GetMaziMaroofMajzoomGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnMuzaraJazimGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }else if(pos==7){//Muzara Majhool Nawasib
            String sahihStr=manager.app.commonClass.muzaraGeneral.GetMuzaraMajhoolNawasibGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibMajhoolGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }else if(pos==8){//Muzara Majhool Jazim
            String sahihStr=manager.app.commonClass.muzaraGeneral.GetMuzaraMajzoomMajhoolGardaanStarter(abwabStr,rootStr);
            ArrayList<String> list=manager.app.commonClass.muzaraGeneral.returnMuzaraJazimMajhoolGardaan(sahihStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,list);
        }

        // The adapter is replaced after every load, because rootList is a new object each time.
        setAdapter();
        changeTabsFont();
    }

    /**
     * Walks the TabLayout's first child as the container of tab views and scans only the direct
     * children of each tab view. Any TextView found gets the Urdu typeface. The casts require that
     * child and each of its children to be ViewGroups, or a ClassCastException follows.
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

    @Override
    public void onClick(View v) {

    }
}
