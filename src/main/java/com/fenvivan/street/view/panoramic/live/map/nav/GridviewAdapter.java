/*
 * Builds the cells of a grid-style adapter view, one per title. Each cell is inflated from
 * gridview_row and shows the title text beside the drawable resource at the same index. The
 * adapter keeps references to the two lists it is given, so getView reads whatever they contain at
 * the time of each call.
 */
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
 * Grid adapter pairing each title with the icon at the same index.
 */
public class GridviewAdapter extends BaseAdapter {

	private ArrayList<String> listTitle;
	private ArrayList<Integer> listIcon;
	private Activity activity;
	
	/**
	 * Neither list may be null, because the log line below calls size() on both.
	 */
	public GridviewAdapter(Activity activity, ArrayList<String> listTitle, ArrayList<Integer> listIcon){
		this.listTitle = listTitle;
		this.listIcon = listIcon;
		this.activity = activity;
		
		Log.d("##############", "FLAG: " + listIcon.size() + "Country: " + listTitle.size());
	}
	@Override
	public int getCount() {
		// The count follows listTitle only, so listIcon needs at least as many entries or
		// getView throws IndexOutOfBoundsException.
		return listTitle.size();
	}

	@Override
	public String getItem(int position) {
		return listTitle.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0.
		return 0;
	}

	/**
	 * Holds the title and icon views found in one inflated row, and is attached to that row as its
	 * tag.
	 */
	public static class ViewHolder{
		public TextView txtViewTitle;
		public ImageView imgViewIcon;
	}
	
	@Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	  View rowView = convertView;
	        LayoutInflater inflater = activity.getLayoutInflater();
	        ViewHolder view;
	        // A new row is inflated on every call, and this replaces the convertView passed in. No
	        // row is reused, so each call creates its own ViewHolder.
	        rowView = inflater.inflate(R.layout.gridview_row, null);
	        view = new ViewHolder();
	        view.txtViewTitle = rowView.findViewById(R.id.textView1);
	        view.imgViewIcon = rowView.findViewById(R.id.imageView1);

	        rowView.setTag(view);

	        view.txtViewTitle.setText(listTitle.get(position));
	        // listIcon holds drawable resource IDs, not images.
	        view.imgViewIcon.setImageResource(listIcon.get(position));

	  return rowView;
	  }
	
}
