/*
 * Shows one daily offer from the values passed in the starting Intent, opens its link externally,
 * and passes its id on to SubmitDailyoffer to submit proof.
 */
package com.galvevio.kharch.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.databinding.ActivityCompleteDailyOfferBinding;
import com.galvevio.kharch.restApi.WebApi;

public class CompleteDailyOfferActivity extends AppCompatActivity {

    ActivityCompleteDailyOfferBinding bind;
    String id, title, coin, description, thumb, url;
    Activity activity;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCompleteDailyOfferBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        activity = CompleteDailyOfferActivity.this;

        // getExtras returns null when the Intent has no extras, so this screen must always be
        // started with the offer fields set.
        bundle = getIntent().getExtras();

        id = bundle.getString("id");
        title = bundle.getString("title");
        coin = bundle.getString("coin");
        description = bundle.getString("description");
        thumb = bundle.getString("image");
        url = bundle.getString("link");

        bind.tvTitle.setText(title);
        bind.coins.setText(coin);
        bind.desc.setText(Html.fromHtml(description));
        // thumb is a file name joined to the image base URL; the placeholder stays when loading
        // fails.
        Glide.with(activity).load(WebApi.Api.IMAGES + thumb).placeholder(R.drawable.placdeholder).into(bind.image);

        bind.startoffer.setOnClickListener(v -> {

            // startActivity throws when no app can open the parsed link, and that case is reported
            // as a broken URL instead of crashing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(activity, "Url Broken", Toast.LENGTH_SHORT).show();

            }

        });

        // Only the offer id is forwarded; SubmitDailyoffer gets nothing else from this screen.
        bind.filloffer.setOnClickListener(v -> startActivity(new Intent(activity, SubmitDailyoffer.class).putExtra("id", id)));

        bind.back.setOnClickListener(v -> onBackPressed());



    }
}
