/*
 * Backs a list of alert counts per vehicle or per driver, chosen by the type passed at
 * construction: 0 shows vehicle names and any other value shows app driver names. The constructor
 * sorts the list by that name and keeps it both as arrayList, the rows shown, and as
 * mDisplayedValues, the full set. The Filter from getFilter matches the lowercased constraint
 * against names in mDisplayedValues on a worker thread. publishResults then swaps arrayList for
 * the matches, so getCount, getItem and getView follow the latest filter, and an empty constraint
 * restores the full list.
 */
package ixvatro.data.webservice._old_services.models.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class AdvancedFiltersAdapter extends ArrayAdapter<AlertListWithAlertCount> {
    private ArrayList<AlertListWithAlertCount> arrayList;
    /**
     * Selects which name field drives sorting, display and filtering: 0 for the vehicle name,
     * anything else for the app driver name.
     */
    private int mType;
    private Context mContext;
    /**
     * Full unfiltered list; filtering always reads from it, so successive constraints are not
     * applied on top of each other.
     */
    private ArrayList<AlertListWithAlertCount> mDisplayedValues;
    private HashMap<String, Integer> mCountHash;
    /**
     * Set by performFiltering: false for an empty or null constraint, true otherwise.
     */
    private boolean isFiltered=false;
    /**
     * Sum of the counts of the list passed to the constructor; for example, counts 3 and 5 give 8.
     */
    private int totalCount=0;

    public ArrayList<AlertListWithAlertCount> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<AlertListWithAlertCount> arrayList) {
        this.arrayList = arrayList;
    }

    public AdvancedFiltersAdapter(Context context, final ArrayList<AlertListWithAlertCount> arrayList, final int type) {
        super(context, 0, arrayList);
        this.arrayList = arrayList;
        this.mContext = context;
        this.mType = type;
        this.mDisplayedValues = arrayList;
        // getCount returns an Integer that is unboxed here, so a row with a null count throws
        // NullPointerException out of the constructor.
        for(int i=0;i<arrayList.size();i++){
            totalCount+=arrayList.get(i).getCount();
        }
        // arrayList and mDisplayedValues refer to the same list object, so this in-place sort
        // orders both. The comparison lowercases the names, so bob and Bob compare equal, and a
        // null name throws NullPointerException.
        Collections.sort(arrayList, new Comparator<AlertListWithAlertCount>() {

            @Override
            public int compare(AlertListWithAlertCount s1, AlertListWithAlertCount s2) {
                int retval;
                if (type == 0)
                    retval = s1.getVehicledrivername().toString().toLowerCase().compareTo(s2.getVehicledrivername().toString().toLowerCase());
                else
                    retval = s1.getAppdrivername().toString().toLowerCase().compareTo(s2.getAppdrivername().toString().toLowerCase());
                return retval;
            }

        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_alertadvancedfilter, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.row_name);
        final TextView count = (TextView) convertView.findViewById(R.id.row_count);
        // Names are Object values turned into text with toString. A null name throws
        // NullPointerException, which is caught, so the row keeps the text of the recycled view or
        // of the inflated layout. String.valueOf prints a null count as the text null.
        try {
            if (position==0 && !isFiltered){
                if (mType == 0) {
                    name.setText(arrayList.get(position).getVehicledrivername().toString());
                    count.setText(String.valueOf(arrayList.get(position).getCount()));
                }
                else {
                    name.setText(arrayList.get(position).getAppdrivername().toString());
                    count.setText(String.valueOf(arrayList.get(position).getCount()));
                }
            }
             else if(mType==0) {
                name.setText(arrayList.get(position).getVehicledrivername().toString());
                count.setText(String.valueOf(arrayList.get(position).getCount()));
            }
            else {
                name.setText(arrayList.get(position).getAppdrivername().toString());
                count.setText(String.valueOf(arrayList.get(position).getCount()));
            }

        } catch (NullPointerException e) {

        }
        return convertView;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
              arrayList = (ArrayList<AlertListWithAlertCount>) results.values;
              notifyDataSetChanged();
            }
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {

                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList<AlertListWithAlertCount> FilteredArrList = new ArrayList<>();

                if (mDisplayedValues == null) {
                    mDisplayedValues = new ArrayList<>(arrayList); // saves the original data
                }
            /********
             *
             *  If constraint(CharSequence that is received) is null or empty returns the original values
             *  else does the Filtering and returns FilteredArrList(Filtered)
             *
             ********/
                if (constraint == null || constraint.length() == 0) {
                    isFiltered=false;
                    // set the Original result to return
                    results.count = mDisplayedValues.size();
                    results.values = mDisplayedValues;
                } else {
                    isFiltered=true;
                    // Substring match on lowercased names: the constraint Jo becomes jo and
                    // matches both John and Major.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mDisplayedValues.size(); i++) {
                        AlertListWithAlertCount data = mDisplayedValues.get(i);
                        if(mType==0) {
                            if (data.getVehicledrivername().toString().toLowerCase().contains(constraint.toString()))  {
                                FilteredArrList.add(mDisplayedValues.get(i));
                            }
                        }
                        else{
                            if (data.getAppdrivername().toString().toLowerCase().contains(constraint.toString()))  {
                                FilteredArrList.add(mDisplayedValues.get(i));
                            }
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public AlertListWithAlertCount getItem(int position) {
        return arrayList.get(position);
    }

}
