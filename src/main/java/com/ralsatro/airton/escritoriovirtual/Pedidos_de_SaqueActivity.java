/*
 * Opens a server page in a WebView, using the email, senha and dominio extras from the launching
 * intent as encoded query parameters. The toolbar's Up arrow closes the screen. The fields are
 * filled once in onCreate and read only while the URL is built.
 */
package com.ralsatro.airton.escritoriovirtual;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Pedidos_de_SaqueActivity extends AppCompatActivity {

    String email_;
    String senha_;
    String dominio_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos_de__saque);

        email_  = getIntent().getExtras().getString("email__");
        senha_  = getIntent().getExtras().getString("senha__");
        dominio_ = getIntent().getExtras().getString("dominio__");

        WebView wv = findViewById(R.id.webView_Saques);
        // Each value is encoded on its own before the "&" and "=" separators are added. A dominio
        // such as "x y" is sent as "x%20y".
        wv.loadUrl("https://app.office-portal.example/pedidos_de_saque_celular.php?email=" + Uri.encode(email_) + "&senha=" + Uri.encode(senha_) + "&dominio=" + Uri.encode(dominio_));

        wv.setWebViewClient(new WebViewClient());

        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressed finishes this activity rather than stepping back through the
                // WebView's page history. Returning true marks the tap as handled.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
