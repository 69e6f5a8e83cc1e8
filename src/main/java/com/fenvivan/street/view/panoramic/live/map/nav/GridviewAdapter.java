package com.fenvivan.street.view.panoramic.live.map.nav;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter pairing each country name with the flag at the same index.
 */
public class GridviewAdapter extends BaseAdapter {

	private ArrayList<String> listCountry;
	private ArrayList<Integer> listFlag;
	private Activity activity;
	
	public GridviewAdapter(Activity activity, ArrayList<String> listCountry, ArrayList<Integer> listFlag){
		this.listCountry = listCountry;
		this.listFlag = listFlag;
		this.activity = activity;
		
		Log.d("##############", "FLAG: " + listFlag.size() + "Country: " + listCountry.size());
	}
	@Override
	public int getCount() {
		// The count follows listCountry only, so listFlag needs at least as many entries or
		// getView throws IndexOutOfBoundsException.
		return listCountry.size();
	}

	@Override
	public String getItem(int position) {
		return listCountry.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public static class ViewHolder{
		public TextView txtViewTitle;
		public ImageView imgViewFlag;
	}
	
	@Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	  View rowView = convertView;
	        LayoutInflater inflater = activity.getLayoutInflater();
	        ViewHolder view;
	        rowView = inflater.inflate(R.layout.gridview_row, null);
	        view = new ViewHolder();
	        view.txtViewTitle = rowView.findViewById(R.id.textView1);
	        view.imgViewFlag = rowView.findViewById(R.id.imageView1);

	        rowView.setTag(view);

	        view.txtViewTitle.setText(listCountry.get(position));
	        // listFlag holds drawable resource IDs, not images.
	        view.imgViewFlag.setImageResource(listFlag.get(position));

	  return rowView;
	  }
	
}
