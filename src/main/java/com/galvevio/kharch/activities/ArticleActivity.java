/*
 * The instance initializer sets type before VideoActivity.onCreate reads it, so the fragment lists
 * articles.
 */
package com.galvevio.kharch.activities;

/** The article tasks, listed and credited as VideoActivity does the videos. */
public class ArticleActivity extends VideoActivity {
    {
        type = "articles";
    }
}
