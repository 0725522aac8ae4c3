/*
 * Screen for typing a lesson name that either inserts a new lesson or renames an existing one,
 * chosen by the boolean add extra. In edit mode the tenbh and idbh extras fill in the field and
 * give the id that Update targets. A non-empty name is saved through BaiHoc, and the screen then
 * returns RESULT_FIRST_USER and closes.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class BaiHocAdd extends Activity implements View.OnClickListener{
	private EditText baihoctext;
	private Button savebutton;
	private boolean check;
	private int idbaihoc=0;
	private String tenbaihoc;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baihocadd);
		baihoctext=(EditText)findViewById(R.id.edbaihoc);
		savebutton=(Button)findViewById(R.id.btnluubaihoc);
		savebutton.setOnClickListener(this);
		Intent i = getIntent();
		check=i.getBooleanExtra("add", false);
		if(!check){
			tenbaihoc=i.getStringExtra("tenbh");
			idbaihoc=i.getIntExtra("idbh", 0);
			baihoctext.setText(tenbaihoc);
		}
	}
	@Override
	public void onClick(View v) {
		tenbaihoc=baihoctext.getText().toString();
		// An empty name only shows a toast and keeps the screen open for another try.
		if(tenbaihoc.equals("")){
			Toast.makeText(this, "T\u00c3\u00aan b\u00c3\u00a0i h\u00ef\u00bf\u00bd?c r\u00e1\u00bb\u2014ng", Toast.LENGTH_LONG).show();
		}
		else{
			if(check){
			BaiHoc bh=new BaiHoc(this);
			bh.setName(tenbaihoc);
			bh.Save();
			setResult(RESULT_FIRST_USER);
			finish();
			}
			else{
				BaiHoc bh=new BaiHoc(this);
				bh.setName(tenbaihoc);
				bh.setId(idbaihoc);
				bh.Update();
				setResult(RESULT_FIRST_USER);
				finish();
			}
		}	
		
	}

}
