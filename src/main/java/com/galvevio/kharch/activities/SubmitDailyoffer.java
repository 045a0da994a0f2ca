/*
 * Lets the user type a proof for one daily offer and send it. The offer id comes from the "id"
 * extra. On code "201" it sets Const.removeDaily and closes. Every response shows a toast with the
 * server's msg or the HTTP status text.
 */
package com.galvevio.kharch.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.databinding.LayoutSupportBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the user's proof for daily offer "id" (api type 5); once taken, DailyOffer drops the offer's row on return. */
public class SubmitDailyoffer extends AppCompatActivity {

    LayoutSupportBinding bind;
    SubmitDailyoffer activity;
    AlertDialog loading;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = LayoutSupportBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = this;
        loading = Fun.loading(activity);
        // Read once at creation; if the extra is missing, null is sent as the offer id.
        id = getIntent().getStringExtra("id");

        bind.title.setText(R.string.submit_proof);
        bind.positive.setText(R.string.submit);
        bind.negative.setOnClickListener(v -> onBackPressed());
        bind.positive.setOnClickListener(v -> submit());
    }

    private void submit() {
        loading.show();
        // The typed message and the offer id go through Fun.js with action 5 and the signed-in
        // customer id.
        Call<DefResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity,
                App.User.getCustId(), false, bind.message.getText().toString(), id, 5, 0));
        call.enqueue(new Callback<DefResp>() {
            @Override
            public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                loading.dismiss();
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    // A static flag and not a result intent, so any screen that checks
                    // Const.removeDaily on return sees it.
                    Const.removeDaily = true;
                    // The toast below still shows after finish(), because the finish takes effect
                    // only after this callback returns.
                    finish();
                }
                // Shown on both branches: the body's msg when the HTTP status succeeded, otherwise
                // the status message, so a rejected proof also tells the user why.
                Toast.makeText(activity, "" + (response.isSuccessful() ? response.body().getMsg() : response.message()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DefResp> call, Throwable t) {
                loading.dismiss();
                // A network failure keeps the screen open, so the user can try again with the same
                // text.
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
