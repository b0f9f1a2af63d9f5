/*
 * Binds a list of items to a RecyclerView. Each new cell inflates the custom_items layout, and its
 * holder keeps the ImageView. On bind, Picasso loads the URL at that position into the view. The
 * adapter keeps the caller's list itself rather than a copy, so the count and contents follow
 * later changes to that list, though nothing here notifies the view of them.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Gives each grid cell an image view and loads that item's URL into it.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    /**
     * Package-visible, and the tests read URLs straight from it.
     */
    final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Picasso cancels any earlier request aimed at a recycled holder's view when a new one
        // targets it, so a reused cell does not end up with the old picture.
        Picasso.with(context).load(list.get(position).getUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
