/*
 * Shows a fixed list of three demo entries in a vertical RecyclerView and exits on back. Each
 * entry is built from two strings and a drawable resource, the array is created once per activity
 * instance and handed to MyRecyclerViewAdapter, and a back-press callback replaces the default
 * back behaviour.
 */
package com.android.advancedWebView.Activities;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.advancedWebView.Elements.MyListData;
import com.android.advancedWebView.Elements.MyRecyclerViewAdapter;
import com.android.advancedWebView.R;

public class ListMainActivity extends BaseActivity {

    final MyListData[] myListData = new MyListData[]{
                new MyListData("Demo List 1","DEMO 1",R.drawable.cricket_svg),
                new MyListData("Demo List 2", "DEMO 2",R.drawable.tv_svg),
                new MyListData("Demo List 3","DEMO 3", R.drawable.movie_svg),};

    MyRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listactivity_main);

        // this creates a vertical layout Manager
        RecyclerView recyclerView =  findViewById(R.id.recycler_view);
        // Fixed size lets RecyclerView skip measuring itself again when items change; the array
        // here never grows or shrinks after creation.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecyclerViewAdapter(myListData);
        recyclerView.setAdapter(adapter);

        // Registered with the back-press dispatcher below, so back runs it.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // finishAffinity closes this activity and the ones below it in the task sharing
                // its affinity, so back leaves the app instead of returning to an earlier screen.
                finishAffinity();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }
}
