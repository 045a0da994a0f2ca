/*
 * Signs the user in. The email and password go out as a JSON body. On code "201", the user fields
 * and the balance are saved to Pref, the home popup flag is set, and MainActivity replaces this
 * screen. Any other answer or a failure shows a toast.
 */
package com.galvevio.kharch.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.Responsemodel.LoginResp;
import com.galvevio.kharch.databinding.ActivityLoginBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sign-in with email and password; the user is kept in Pref for App.User, then the home opens. */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding bind;
    Activity activity;
    AlertDialog loading;
    Pref pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = this;
        // One loading dialog is made per activity and shown and dismissed around each request.
        loading = Fun.loading(activity);
        pref = new Pref(activity);

        bind.signin.setOnClickListener(view -> signin());
    }

    private void signin() {
        JsonObject body = new JsonObject();
        // The email is trimmed but the password is not, so spaces inside or around the password
        // are sent as typed.
        body.addProperty("email", bind.email.getText().toString().trim());
        body.addProperty("password", bind.password.getText().toString());
        loading.show();
        Call<LoginResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).login(body);
        call.enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                loading.dismiss();
                // The user is stored only when the status is successful and the code equals "201";
                // everything else goes to the toast branch.
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    LoginResp.DataItem user = response.body().getData();
                    // These keys are the ones App.User reads, so changing one breaks the matching
                    // getter.
                    pref.setData("id", user.getId());
                    pref.setData("name", user.getName());
                    pref.setData("email", user.getEmail());
                    pref.setData("profile", user.getProfile());
                    pref.setData("refferal_id", user.getRefferal_id());
                    pref.UpdateWallet(user.getBalance());
                    // The home's popup banner shows once after each sign-in.
                    pref.setBoolean("ENABLE_Banner", true);
                    // finish() removes sign-in from the back stack, so Back from the home does not
                    // return here.
                    startActivity(new Intent(activity, MainActivity.class));
                    finish();
                } else {
                    // The "" + concatenation turns a null msg into the text "null" instead of
                    // passing null to the toast.
                    Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                loading.dismiss();
                // The dialog is dismissed on failure too, so the screen never stays blocked.
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
