/*
 * Runs a number-guessing trick through a banner ad screen and a chain of alert dialogs. A button
 * press opens a chain of intro dialogs, then seven yes/no questions, then suspense dialogs and a
 * final reveal. Each question lists the numbers from 1 to 100 that have one binary bit set. Every
 * "Sì" adds that bit's weight (1, 2, 4 … 64) to a shared one-element counter. The sum is the
 * guessed number, unless it goes above 100, in which case an error dialog is shown and the counter
 * is reset. Each dialog's listener opens the next one, so the builders form a linked sequence that
 * is set up once in onCreate and replayed on every round.
 */
package com.Brirolor.lindovinanumeri;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The activity's only behaviour lives in onCreate: it loads the banner ad and builds every dialog
 * of the trick.
 */
public class LIndovinaNumeriActivity extends AppCompatActivity {
	/**
	 * Button whose click listener starts each round of the trick.
	 */
	private Button bocca;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The main layout must contain views with the ids adView and bocca; otherwise findViewById
		// returns null and the loadAd and setOnClickListener calls below throw.
		setContentView(R.layout.main);

		// The completion listener is empty, so nothing waits for initialization, and the ad
		// request is issued right after this call.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Carica il banner pubblicitario
		AdView adView = findViewById(R.id.adView);
		// A default request with no extra targeting options.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		bocca = findViewById(R.id.bocca);
		// Vettore contenente un numero: necessario per poter modificare ed usare il conteggio
		// all'interno degli elementi di ascolto.
		final int[] conteggio = new int[1];

		// All builders are created before any is configured because each button listener refers to
		// a builder defined further down. Those references are only used when a button is clicked,
		// after onCreate has finished setting every builder up.
		AlertDialog.Builder alertLeggiMentePensa = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteFatto = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteDimmi = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti1 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti2 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti3 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti4 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti5 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti6 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTraQuesti7 = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteEbbene = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteContatto = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteE = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteTaDa = new AlertDialog.Builder(this);
		final AlertDialog.Builder alertLeggiMenteMiPrendiInGiro = new AlertDialog.Builder(this);

		// Prima maschera: pensa ad un numero
		alertLeggiMentePensa.setTitle("Pensa");
		// The 1 to 100 range matches the question lists below, which cover exactly 1..100, and the
		// check that rejects any sum over 100.
		alertLeggiMentePensa.setMessage("Prima di iniziare, pensa ad un numero che vada da 1 a 100");
		alertLeggiMentePensa.setIcon(R.drawable.icona);
		// Back and outside taps cannot close the dialog, so the round moves on or stops only
		// through its buttons.
		alertLeggiMentePensa.setCancelable(false);
		alertLeggiMentePensa.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Maschera successiva: qui si conferma di aver pensato al numero
				alertLeggiMenteFatto.create().show();
			}
		});
		// An empty listener still dismisses the dialog, so "Annulla" ends the round at this step.
		// Any partial sum stays in the counter until the next button press.
		alertLeggiMentePensa.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		// Seconda maschera: conferma 
		alertLeggiMenteFatto.setTitle("Fatto");
		alertLeggiMenteFatto.setMessage("Fatto? Bene");
		alertLeggiMenteFatto.setIcon(R.drawable.icona);
		alertLeggiMenteFatto.setCancelable(false);
		alertLeggiMenteFatto.setPositiveButton("Avanti", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Maschera successiva: introduce i quesiti
				alertLeggiMenteDimmi.create().show();
			}
		});
		alertLeggiMenteFatto.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		// Terza maschera: introduce i quesiti
		alertLeggiMenteDimmi.setTitle("Dimmi");
		alertLeggiMenteDimmi.setMessage("Ora dimmi");
		alertLeggiMenteDimmi.setIcon(R.drawable.icona);
		alertLeggiMenteDimmi.setCancelable(false);
		alertLeggiMenteDimmi.setPositiveButton("Avanti", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Maschera successiva: pone il primo quesito
				alertLeggiMenteTraQuesti1.create().show();
			}
		});
		alertLeggiMenteDimmi.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		// Question k (k = 1..7) lists every number in 1..100 whose bit k-1 is set. "Sì" adds
		// 2^(k-1) and "No" adds nothing, so after seven answers the counter holds the number in
		// binary.
		alertLeggiMenteTraQuesti1.setTitle("E' tra questi?");
		// Bit 0: exactly the odd numbers.
		alertLeggiMenteTraQuesti1.setMessage("Il numero da te pensato è tra questi? \n 1 - 3 - 5 - 7 - 9 - 11 - 13 - 15 - 17 - 19 - 21 - 23 - 25 - 27 - 29 - 31 - 33 - 35 - 37 - 39 - 41 - 43 - 45 - 47 - 49 - 51 - 53 - 55 - 57 - 59 - 61 - 63 - 65 - 67 - 69 - 71 - 73 - 75 - 77 - 79 - 81 - 83 - 85 - 87 - 89 - 91 - 93 - 95 - 97 - 99");
		alertLeggiMenteTraQuesti1.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti1.setCancelable(false);
		alertLeggiMenteTraQuesti1.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Adds weight 1 for bit 0.
				conteggio[0] += 1;
				// Same guard as in each question: a sum above 100 cannot belong to any number in
				// the announced range.
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteTraQuesti2.create().show();
				}
			}
		});
		// "No" sits on the neutral slot so each question has three buttons: Sì, No and Annulla.
		alertLeggiMenteTraQuesti1.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTraQuesti2.create().show();
			}
		});
		alertLeggiMenteTraQuesti1.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteTraQuesti2.setTitle("E' tra questi?");
		// Bit 1: pairs such as 2, 3 then 6, 7, because 6 is 110 and 7 is 111 in binary.
		alertLeggiMenteTraQuesti2.setMessage("Mentre, tra questi, è presente? \n 2 - 3 - 6 - 7 - 10 - 11 - 14 - 15 - 18 - 19 - 22 - 23 - 26 - 27 - 30 - 31 - 34 - 35 - 38 - 39 - 42 - 43 - 46 - 47 - 50 - 51 - 54 - 55 - 58 - 59 - 62 - 63 - 66 - 67 - 70 - 71 - 74 - 75 - 78 - 79 - 82 - 83 - 86 - 87 - 90 - 91 - 94 - 95 - 98 - 99");
		alertLeggiMenteTraQuesti2.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti2.setCancelable(false);
		alertLeggiMenteTraQuesti2.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Adds weight 2 for bit 1.
				conteggio[0] += 2;
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteTraQuesti3.create().show();
				}
			}
		});
		alertLeggiMenteTraQuesti2.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTraQuesti3.create().show();
			}
		});
		alertLeggiMenteTraQuesti2.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});


		alertLeggiMenteTraQuesti3.setTitle("E' tra questi?");
		// Bit 2: the list ends with 100, because 100 = 64 + 32 + 4, while 96..99 lack this bit.
		alertLeggiMenteTraQuesti3.setMessage("E tra questi è presente? \n 4 - 5 - 6 - 7 - 12 - 13 - 14 - 15 - 20 - 21 - 22 - 23 - 28 - 29 - 30 - 31 - 36 - 37 - 38 - 39 - 44 - 45 - 46 - 47 - 52 - 53 - 54 - 55 - 60 - 61 - 62 - 63 - 68 - 69 - 70 - 71 - 76 - 77 - 78 - 79 - 84 - 85 - 86 - 87 - 92 - 93 - 94 - 95 - 100");
		alertLeggiMenteTraQuesti3.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti3.setCancelable(false);
		alertLeggiMenteTraQuesti3.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Adds weight 4 for bit 2.
				conteggio[0] += 4;
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteTraQuesti4.create().show();
				}
			}
		});
		alertLeggiMenteTraQuesti3.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTraQuesti4.create().show();
			}
		});
		alertLeggiMenteTraQuesti3.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteTraQuesti4.setTitle("E' tra questi?");
		// Bit 3: stops at 95, because none of 96..100 has the 8s bit set.
		alertLeggiMenteTraQuesti4.setMessage("Tra questi? \n 8 - 9 - 10 - 11 - 12 - 13 - 14 - 15 - 24 - 25 - 26 - 27 - 28 - 29 - 30 - 31 - 40 - 41 - 42 - 43 - 44 - 45 - 46 - 47 - 56 - 57 - 58 - 59 - 60 - 61 - 62 - 63 - 72 - 73 - 74 - 75 - 76 - 77 - 78 - 79 - 88 - 89 - 90 - 91 - 92 - 93 - 94 - 95");
		alertLeggiMenteTraQuesti4.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti4.setCancelable(false);
		alertLeggiMenteTraQuesti4.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Adds weight 8 for bit 3.
				conteggio[0] += 8;
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteTraQuesti5.create().show();
				}
			}
		});
		alertLeggiMenteTraQuesti4.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTraQuesti5.create().show();
			}
		});
		alertLeggiMenteTraQuesti4.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteTraQuesti5.setTitle("E' tra questi?");
		// Bit 4: blocks 16-31, 48-63 and 80-95.
		alertLeggiMenteTraQuesti5.setMessage("Tra questi numeri invece? \n 16 - 17 - 18 - 19 - 20 - 21 - 22 - 23 - 24 - 25 - 26 - 27 - 28 - 29 - 30 - 31 - 48 - 49 - 50 - 51 - 52 - 53 - 54 - 55 - 56 - 57 - 58 - 59 - 60 - 61 - 62 - 63 - 80 - 81 - 82 - 83 - 84 - 85 - 86 - 87 - 88 - 89 - 90 - 91 - 92 - 93 - 94 - 95");
		alertLeggiMenteTraQuesti5.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti5.setCancelable(false);
		alertLeggiMenteTraQuesti5.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Adds weight 16 for bit 4.
				conteggio[0] += 16;
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteTraQuesti6.create().show();
				}
			}
		});
		alertLeggiMenteTraQuesti5.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTraQuesti6.create().show();
			}
		});
		alertLeggiMenteTraQuesti5.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteTraQuesti6.setTitle("E' tra questi?");
		// Bit 5: 32-63 plus 96-100.
		alertLeggiMenteTraQuesti6.setMessage("Anche/Oppure tra questa serie è presente? \n 32 - 33 - 34 - 35 - 36 - 37 - 38 - 39 - 40 - 41 - 42 - 43 - 44 - 45 - 46 - 47 - 48 - 49 - 50 - 51 - 52 - 53 - 54 - 55 - 56 - 57 - 58 - 59 - 60 - 61 - 62 - 63 - 96 - 97 - 98 - 99 - 100");
		alertLeggiMenteTraQuesti6.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti6.setCancelable(false);
		alertLeggiMenteTraQuesti6.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Adds weight 32 for bit 5.
				conteggio[0] += 32;
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteTraQuesti7.create().show();
				}
			}
		});
		alertLeggiMenteTraQuesti6.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTraQuesti7.create().show();
			}
		});
		alertLeggiMenteTraQuesti6.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteTraQuesti7.setTitle("E' tra questi?");
		// Bit 6: every number from 64 to 100.
		alertLeggiMenteTraQuesti7.setMessage("Infine, tra questi numeri? \n 64 - 65 - 66 - 67 - 68 - 69 - 70 - 71 - 72 - 73 - 74 - 75 - 76 - 77 - 78 - 79 - 80 - 81 - 82 - 83 - 84 - 85 - 86 - 87 - 88 - 89 - 90 - 91 - 92 - 93 - 94 - 95 - 96 - 97 - 98 - 99 - 100");
		alertLeggiMenteTraQuesti7.setIcon(R.drawable.icona);
		alertLeggiMenteTraQuesti7.setCancelable(false);
		alertLeggiMenteTraQuesti7.setPositiveButton("Sì", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Example: for 37 = 32 + 4 + 1, the answers are Sì on questions 1, 3 and 6 and No
				// elsewhere, so the counter reads 1 + 4 + 32 = 37 here.
				conteggio[0] += 64;
				// The reveal text is written into its builder now, before the range check. Later
				// create() calls on that builder use this current message rather than the one set
				// during setup.
				alertLeggiMenteTaDa.setMessage("E'..." + conteggio[0]);
				// Example: answering Sì to all seven questions gives 1+2+4+8+16+32+64 = 127, which
				// is over 100 and leads to the error dialog instead of the reveal.
				if (conteggio[0] > 100) {
					// se si arriva a 101 significa che si sta prendendo in giro
					alertLeggiMenteMiPrendiInGiro.create().show();
					conteggio[0] = 0;
				} else {
					alertLeggiMenteEbbene.create().show();
				}
			}
		});
		alertLeggiMenteTraQuesti7.setNeutralButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// On "No" the sum is final as it stands. For example, 37 reaches here unchanged,
				// and the reveal becomes "E'...37".
				alertLeggiMenteTaDa.setMessage("E'..." + conteggio[0]);
				alertLeggiMenteEbbene.create().show();
			}
		});
		alertLeggiMenteTraQuesti7.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});




		// Ebbene, Contatto and E are suspense steps. They read and change no state and each one
		// only opens the next.
		alertLeggiMenteEbbene.setTitle("Ebbene");
		alertLeggiMenteEbbene.setMessage("Ebbene il numero da te pensato è...");
		alertLeggiMenteEbbene.setIcon(R.drawable.icona);
		alertLeggiMenteEbbene.setCancelable(false);
		alertLeggiMenteEbbene.setPositiveButton("Avanti", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteContatto.create().show();
			}
		});
		alertLeggiMenteEbbene.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteContatto.setTitle("Contatto");
		alertLeggiMenteContatto.setMessage("Sto entrando in contatto con la tua mente...mmm...mmm...");
		alertLeggiMenteContatto.setIcon(R.drawable.icona);
		alertLeggiMenteContatto.setCancelable(false);
		alertLeggiMenteContatto.setPositiveButton("Avanti", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteE.create().show();
			}
		});
		alertLeggiMenteContatto.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteE.setTitle("E'...");
		alertLeggiMenteE.setMessage("E'...");
		alertLeggiMenteE.setIcon(R.drawable.icona);
		alertLeggiMenteE.setCancelable(false);
		alertLeggiMenteE.setPositiveButton("Avanti", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alertLeggiMenteTaDa.create().show();
			}
		});
		alertLeggiMenteE.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		alertLeggiMenteTaDa.setTitle("Tada!");
		// At setup the counter is 0, so this first message reads "E'...0". It is replaced at the
		// last question before the reveal can be reached, since the reveal is opened only through
		// that path.
		alertLeggiMenteTaDa.setMessage("E'..." + conteggio[0]);
		alertLeggiMenteTaDa.setIcon(R.drawable.icona);
		alertLeggiMenteTaDa.setCancelable(false);
		alertLeggiMenteTaDa.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// "Ok" zeroes the sum at the end of a successful round. The button press also
				// zeroes it when the next round starts.
				conteggio[0] = 0;
			}
		});
		alertLeggiMenteTaDa.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		// Shown when the answers add up to more than 100. The counter has already been set back to
		// zero by the caller.
		alertLeggiMenteMiPrendiInGiro.setTitle("Qualcosa non va...");
		alertLeggiMenteMiPrendiInGiro.setMessage("Qualcosa non sta funzionando come dovrebbe... Stai sbagliando a darmi le risposte oppure mi stai prendendo in giro? Rinizia...");
		alertLeggiMenteMiPrendiInGiro.setIcon(R.drawable.icona);
		alertLeggiMenteMiPrendiInGiro.setCancelable(false);
		// The button only closes the dialog. A new round begins when the main button is pressed
		// again.
		alertLeggiMenteMiPrendiInGiro.setPositiveButton("Rinizia", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// finisce
			}
		});


		// Each press clears the sum, which a round ended by "Annulla" leaves behind, and builds a
		// new first dialog from the shared builder, starting the chain again at zero.
		bocca.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				conteggio[0] = 0;
				// create() builds a fresh dialog from the builder each time, so the same builders
				// can be replayed for every round.
				alertLeggiMentePensa.create().show();
			}
		});















	}
}
