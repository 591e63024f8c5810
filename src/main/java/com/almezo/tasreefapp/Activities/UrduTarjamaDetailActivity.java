/*
 * Shows a list of RootDetailStruct items in a RecyclerView under two tabs, "Urdu" and "English",
 * using the list and values passed in the launching Intent. init reads the extras, builds the tabs
 * and shows the first list. Each tab selection rebuilds the adapter over the same rootList with
 * the tab's position as its type. setAdapter relies on manager, rootList and recyclerView already
 * being set by init.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.almezo.tasreefapp.Adapters.UrduDetailAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class UrduTarjamaDetailActivity extends AppCompatActivity {

    /**
     * The activity itself, passed as the Context to AppManager, the adapter and the layout
     * manager.
     */
    Activity mActivity = this;
    private RecyclerView recyclerView;
    private UrduDetailAdapter mAdapter;
    /**
     * Filled from the "ROOT_LIST" extra and shared by every adapter that setAdapter builds; if
     * that extra is absent, getSerializableExtra returns null and null is what the adapter
     * receives.
     */
    ArrayList<RootDetailStruct> rootList;
    TabLayout tabLayout;
    AppManager manager;
    /**
     * Starts as the "POS" extra (0 if absent) and is then overwritten with the index of each tab
     * the user selects.
     */
    int tabPos;
    String abwabStr;
    String rootStr;
    String[] urdutarjamaDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_tarjama_detail);
        init();
    }

    /**
     * Steps run in a set order: manager and rootList must exist and recyclerView must be found
     * before setAdapter(0) runs at the end, because setAdapter passes the first two to the adapter
     * and calls methods on the third.
     */
    private void init() {
        manager = new AppManager(mActivity);
        // getExtras() returns null when the Intent carries no extras, so these lookups need the
        // launcher to supply a Bundle; missing keys fall back to 0 and "".
        tabPos = getIntent().getExtras().getInt("POS", 0);
        abwabStr = getIntent().getExtras().getString("ABWAAB","");
        rootStr = getIntent().getExtras().getString("ROOT_WORD","");
        rootStr = getIntent().getExtras().getString("ROOT_WORD","");
        // An unchecked cast: the serialized extra must really be an ArrayList of RootDetailStruct,
        // or a ClassCastException is thrown when it is used as one.
        rootList = (ArrayList<RootDetailStruct>) getIntent().getSerializableExtra("ROOT_LIST");
        recyclerView = findViewById(R.id.recyclerView);
        tabLayout = findViewById(R.id.tabs);
        // Tabs take positions in the order they are added, so "Urdu" is position 0 and "English"
        // is position 1; these positions become the adapter's type.
        tabLayout.addTab(tabLayout.newTab().setText("Urdu"));
        tabLayout.addTab(tabLayout.newTab().setText("English"));

        // GRAVITY_FILL makes the two tabs share the full width of the TabLayout.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting "English" gives position 1 and rebuilds the adapter with type 1 over
                // the same rootList, so only the type changes. Reselecting the current tab and
                // unselecting a tab do nothing.
                tabPos = tab.getPosition();
                setAdapter(tabPos);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Adding the first tab selects it before the listener is attached, so onTabSelected never
        // fires for it; this explicit call shows type 0, matching the selected "Urdu" tab.
        setAdapter(0);
    }

    // Personal Type - 0 = Mazi Maroof Sahih Gardaan
    // Personal Type - 1 = Muzara Maroof Sahih Gardaan
    // Personal Type - 2 = Mazi Majhool Sahih Gardaan
    // Personal Type - 3 = Muzara Majhool Sahih Gardaan
    // Personal Type - 4 = Amar Sahih Gardaan
    // Personal Type - 5 = Muzara Maroof Nawasib Sahih Gardaan
    // Personal Type - 6 = Muzara Maroof Jazim Sahih Gardaan
    // Personal Type - 7 = Muzara Majhool Nawasib Sahih Gardaan
    // Personal Type - 8 = Muzara Majhool Jazim Sahih Gardaan

    private void loadData(int type){
        rootList = new ArrayList<>();
        if(type == 0){
            String starterStr = manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.maziGeneral.returnMaziGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 1){
            String starterStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 2){
            String starterStr = manager.app.commonClass.maziGeneral.MaziMajhoolSahihGardaanStarter(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.maziGeneral.returnMaziGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 3){
            String starterStr = manager.app.commonClass.muzaraGeneral.GetMaziMajhoolSahihGardaan(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.muzaraGeneral.returnMuzaraMajhoolGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 4){
            String starterStr = manager.app.commonClass.amarGeneral.GetAmarSahihGardaanStarter(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.amarGeneral.returnAmarGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanAmmarFinalList(manager.app, gardaanList);
        }else if(type == 5){
            String starterStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofNawasibGardaanStarter(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 6){
            String starterStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofMajzoomGardaanStarter(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.muzaraGeneral.returnMuzaraJazimGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 7){
            String starterStr = manager.app.commonClass.muzaraGeneral.GetMuzaraMajhoolNawasibGardaanStarter(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibMajhoolGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }else if(type == 8){
            String starterStr = manager.app.commonClass.muzaraGeneral.GetMuzaraMajzoomMajhoolGardaanStarter(abwabStr, rootStr);
            ArrayList<String> gardaanList = manager.app.commonClass.muzaraGeneral.returnMuzaraJazimMajhoolGardaan(starterStr);
            rootList = manager.app.commonClass.returnGardaanFinalList(manager.app, gardaanList);
        }
        setAdapter(0);
    }
    /**
     * Creates a new adapter and a new layout manager on every call, so each tab switch replaces
     * the whole list rather than updating it. The LinearLayoutManager lays the items out as a
     * single vertical list.
     */
    private void setAdapter(int type){
        mAdapter = new UrduDetailAdapter(mActivity, manager, rootList, type);

        RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
