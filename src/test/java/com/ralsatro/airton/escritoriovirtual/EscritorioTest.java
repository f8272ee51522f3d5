/*
 * Robolectric tests that drive the main screen as a user would. Before each test, fixed values are
 * typed into the three fields. Each test clicks a button and builds the launched screen from the
 * captured Intent. Most tests check the WebView's loaded URL, JavaScript setting, client and
 * toolbar title; one checks that the up button finishes the screen.
 */
package com.ralsatro.airton.escritoriovirtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EscritorioTest {

    MainActivity main;

    @Before
    public void typeTheFields() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launch Intent targets MainActivity before building the
        // activity from that same Intent.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs onCreate, so the button listeners exist before the fields are filled. The
        // values contain +, @, & and a space to exercise URL encoding.
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ((EditText) main.findViewById(R.id.email)).setText("ana+1@x.com");
        ((EditText) main.findViewById(R.id.senha)).setText("s&nh a");
        ((EditText) main.findViewById(R.id.dominio)).setText("x.com");
    }

    AppCompatActivity open(int button, Class<? extends AppCompatActivity> screen) {
        main.findViewById(button).performClick();
        // The recorded Intent is taken from the shadow, so each open needs exactly one new click.
        // Its extras carry the typed values into the built screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    void assertLoads(int button, Class<? extends AppCompatActivity> screen, int webView, String page, String title) {
        AppCompatActivity activity = open(button, screen);
        WebView wv = activity.findViewById(webView);
        assertEquals("https://app.office-portal.example/" + page
                + "?email=ana%2B1%40x.com&senha=s%26nh%20a&dominio=x.com", shadowOf(wv).getLastLoadedUrl());
        assertTrue(wv.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(wv).getWebViewClient());
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void meusDados() {
        assertLoads(R.id.button_Meus_dados, Meus_DadosActivity.class, R.id.webView_Meus_dados, "meusdados_celular.php", "Meus Dados");
    }

    @Test
    public void minhaRede() {
        assertLoads(R.id.button_Minha_rede, Minha_RedeActivity.class, R.id.webView_Minha_rede, "minha_rede_celular.php", "Minha Rede");
    }

    @Test
    public void minhasCompras() {
        assertLoads(R.id.button_Minhas_compras, Minhas_ComprasActivity.class, R.id.webView_Minhas_compras, "minhas_compras_celular.php", "Minhas Compras");
    }

    @Test
    public void pedidosDeSaque() {
        assertLoads(R.id.button_Saques, Pedidos_de_SaqueActivity.class, R.id.webView_Saques, "pedidos_de_saque_celular.php", "Pedidos de Saque");
    }

    @Test
    public void upClosesTheScreen() {
        AppCompatActivity activity = open(R.id.button_Minha_rede, Minha_RedeActivity.class);
        // clickMenuItem returns true only when the activity handles the home item, and the
        // activity must then be finishing.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
