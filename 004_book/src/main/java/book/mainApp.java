/*
 * MIDlet entry point that creates one Reader screen on first start, shows it on every start, and
 * saves its preferences on exit.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet{
	private Display display;
	private boolean firsttime = true;
	private Reader mainScreen;

	/* The methods */
	protected void destroyApp(boolean unconditional) {
		mainScreen.savePrefs();
	}

	protected void pauseApp() {}
	
	public void exit() {
		// notifyDestroyed does not call destroyApp, so preferences are saved here first.
		destroyApp(false);
		notifyDestroyed();
	}

	protected void startApp() {	
		// startApp also runs after a pause; the flag reuses the existing Reader.
		if (firsttime) 
		{			
			display = Display.getDisplay(this);
			// create the Reader screen
			mainScreen = new Reader("Rambam: 3 Chapters", null, 
						display ,this); 
			firsttime = false;
		}
		display.setCurrent(mainScreen);
	}
	  
}
