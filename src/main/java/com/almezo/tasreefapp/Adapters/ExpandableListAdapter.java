/*
 * Supplies group and child rows for an expandable drawer list, using a list of header items and a
 * map from each header to its sub-item struct. Each row view is inflated once and kept in one of
 * two maps: header views are keyed by group position, and child views by a "group child" string.
 * Later calls return the cached view rather than the recycled one. setChildSelectedTrue walks the
 * child cache to recolor icons, so it only touches children that have already been shown.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.almezo.tasreefapp.Models.DrawerItemStruct;
import com.almezo.tasreefapp.Models.DrawerSubItemStruct;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListAdapter extends BaseExpandableListAdapter
{

    /**
     * Header views by group position. getGroupView fills this map and nothing shown here removes
     * entries, so each group is inflated once for the adapter's life.
     */
    public Map<Integer,View> viewsList=new HashMap<>();
    /**
     * Child views keyed by group and child position joined with a space, e.g. group 1 child 3 is
     * "1 3". setChildSelectedTrue splits this key back into two ints, so the two must keep the
     * same format.
     */
    public Map<String,View> childViewsList = new HashMap<>();
    private Activity mActivity;
    private List<DrawerItemStruct> header;
    /**
     * Each header maps to one sub-item struct whose per-child lists (names, grey icons, white
     * icons) are all indexed by child position.
     */
    private HashMap<DrawerItemStruct, DrawerSubItemStruct> child;
    public MyApplication app;
    public ExpandableListAdapter(Activity activity, List<DrawerItemStruct> expandableListTitle,
                                 HashMap<DrawerItemStruct, DrawerSubItemStruct> adapterChildMap)
    {
        this.mActivity = activity;
        this.header = expandableListTitle;
        this.child = adapterChildMap;
        viewsList=new HashMap<>();
        childViewsList = new HashMap<>();
        // The activity's application must be a MyApplication or this cast throws; it supplies the
        // Urdu typeface put on every row.
        app = (MyApplication) mActivity.getApplication();
    }

    /**
     * Returns the whole sub-item struct for the group, not a single child, and ignores
     * expandedListPosition; callers index its lists with the child position themselves.
     */
    public Object getChild(int lstPosition, int expandedListPosition)
    {
        return this.child.get(this.header.get(lstPosition));
    }

    public long getChildId(int listPosition, int expandedListPosition)
    {
        return expandedListPosition;
    }

    /**
     * The recycled currentView is never used; the cache decides whether to inflate, and the name
     * text is set only at inflation, so a cached child keeps the text it was built with.
     */
    public View getChildView(int listPosition, final int expandedListPosition, boolean b, View currentView, ViewGroup parent)
    {
        DrawerSubItemStruct subItemStruct = (DrawerSubItemStruct) getChild(listPosition, expandedListPosition);
        View v;
        ChildHolder holder;
        if(!childViewsList.containsKey(listPosition+" "+expandedListPosition))
        {
            LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.lv_child_view, parent,false);
            holder = new ChildHolder();
            holder.child_text = v.findViewById(R.id.child);
            holder.iconIV = v.findViewById(R.id.iconIV);
            holder.childParentLL = v.findViewById(R.id.childParentLL);
            holder.child_text.setText(subItemStruct.nameList.get(expandedListPosition));
            // The child view's id holds its group position, not its child position.
            v.setId(listPosition);
            v.setTag(holder);
            childViewsList.put(listPosition+" "+expandedListPosition,v);
        }
        else
        {
            v = childViewsList.get(listPosition+" "+expandedListPosition);
            holder = (ChildHolder)v.getTag();
        }
        holder.child_text.setTypeface(app.getUrduFontType());
        return v;
    }

    public int getChildrenCount(int listPosition)
    {
        // The child count is the size of the group's name list, so the grey and white icon lists
        // must be at least that long for the index lookups elsewhere.
        return this.child.get(this.header.get(listPosition)).nameList.size();
    }
    public Object getGroup(int groupPosition) {
        return this.header.get(groupPosition);
    }
    public int getGroupCount()
    {
        return this.header.size();
    }
    public long getGroupId(int listPosition)
    {
        return listPosition;
    }

    /**
     * Uses the same caching as getChildView, keyed by group position alone; isExpanded and
     * currentView are not read.
     */
    public View getGroupView(int listPosition, boolean isExpanded, View currentView, ViewGroup parent)
    {
        final DrawerItemStruct headerText = (DrawerItemStruct)getGroup(listPosition);
        View v;
        HeaderHolder holder;
        if(!viewsList.containsKey(listPosition))
        {
            LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.lv_header_view, parent,false);
            holder = new HeaderHolder();
            holder.header_text = v.findViewById(R.id.header);
            holder.iconIV = v.findViewById(R.id.iconIV);
            holder.headerParentLL = v.findViewById(R.id.headerParentLL);
            holder.header_text.setText(headerText.name);
            holder.header_text.setTypeface(app.getUrduFontType());
            v.setId(listPosition);
            v.setTag(holder);
            viewsList.put(listPosition,v);
        }
        else
        {
            v = viewsList.get(listPosition);
            holder = (HeaderHolder) v.getTag();
        }
        holder.header_text.setTypeface(app.getUrduFontType());
        return v;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int listPosition, int expandedListPosition)
    {
        return true;
    }

    private class HeaderHolder
    {
        TextView header_text;
        ImageView iconIV;
        LinearLayout headerParentLL;
    }

    private class ChildHolder
    {
        TextView child_text;
        ImageView iconIV;
        LinearLayout childParentLL;
    }

    /**
     * Precondition: the child at parentPosition and childPosition must already be in the cache,
     * since its view is fetched straight from childViewsList. Example: after "0 0" and "0 1" have
     * been shown, calling with 0 and 1 gives "0 0" its grey icon and "0 1" its white icon.
     * Children not yet inflated are untouched.
     */
    public void setChildSelectedTrue(int parentPosition,int childPosition)
    {
        // Reset every cached child to its grey icon, then highlight the selected one
        for (Map.Entry<String, View> entry : childViewsList.entrySet())
        {
            ChildHolder holder = (ChildHolder)entry.getValue().getTag();
            String s = entry.getKey().toString();
            String[] values = s.split(" ");
            int listPosition = Integer.parseInt(values[0]);
            int expandedListPosition = Integer.parseInt(values[1]);
            DrawerSubItemStruct subItemStruct = (DrawerSubItemStruct) getChild(listPosition, expandedListPosition);
            holder.iconIV.setBackgroundResource(subItemStruct.greyIconList.get(expandedListPosition));
            holder.child_text.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
        ChildHolder holder = (ChildHolder)childViewsList.get(parentPosition+" "+childPosition).getTag();
        holder.child_text.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        DrawerSubItemStruct subItemStruct = (DrawerSubItemStruct) getChild(parentPosition, childPosition);
        holder.iconIV.setBackgroundResource(subItemStruct.whiteIconList.get(childPosition));
    }
}
