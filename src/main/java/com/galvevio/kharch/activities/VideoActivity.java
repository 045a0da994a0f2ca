/*
 * Puts a HomeFragment in the content area and passes it the task type through its arguments.
 * Subclasses change type in an initializer to list other kinds of task.
 */
package com.galvevio.kharch.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.fragment.HomeFragment;

/** The video tasks: HomeFragment's task list and task flow (timer, ad, credit), given only the videos. */
public class VideoActivity extends AppCompatActivity {

    /** The kind of task listed, as ApiInterface.getTasks takes it. */
    String type = "videos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the fragment manager restores the fragment, so adding a new
        // one would put a second copy on screen.
        if (savedInstanceState == null) {
            HomeFragment fragment = new HomeFragment();
            Bundle args = new Bundle();
            // Read at this point, after subclass initializers have run, so ArticleActivity's value
            // is the one sent.
            args.putString("type", type);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
