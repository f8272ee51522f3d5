/*
 * Wires four buttons on the main layout so that each one opens its own screen. Each screen
 * receives whatever is currently typed in the email, senha and dominio fields as Intent extras.
 */
package com.ralsatro.airton.escritoriovirtual;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each call only registers a click listener. No field is read until a button is actually
        // clicked.
        abrir(R.id.button_Meus_dados, Meus_DadosActivity.class);
        abrir(R.id.button_Minha_rede, Minha_RedeActivity.class);
        abrir(R.id.button_Minhas_compras, Minhas_ComprasActivity.class);
        abrir(R.id.button_Saques, Pedidos_de_SaqueActivity.class);
    }

    void abrir(int botao, final Class<?> tela) {
        findViewById(botao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so edits made after onCreate are sent. An
                // empty field gives an empty string. The receiving screens must read the same
                // keys, which end in two underscores.
                Intent intent = new Intent(MainActivity.this, tela);
                intent.putExtra("email__", texto(R.id.email));
                intent.putExtra("senha__", texto(R.id.senha));
                intent.putExtra("dominio__", texto(R.id.dominio));
                startActivity(intent);
            }
        });
    }

    String texto(int campo) {
        // Throws ClassCastException if the id does not belong to an EditText.
        return ((EditText) findViewById(campo)).getText().toString();
    }
}
