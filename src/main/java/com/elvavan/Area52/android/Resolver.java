/*
 * Android-side implementation of the shared ActionResolver interface, constructed with an Android
 * Context that it keeps in a field. Every void method returns without doing anything, the path
 * getters return null and the state checks return false. No method reads the stored context.
 */
package com.elvavan.Area52.android;

import android.content.Context;

import com.elvavan.Area52.ActionResolver;

//TODO: Put in your ORM inApp code in here


public class Resolver implements ActionResolver {



	Context appContext;



	 /**
	  * The context is stored as given, with no null check.
	  */
	 public Resolver (Context appcontext){
	            appContext = appcontext;
	    }


    public void openFacebook(){

    }
    public void openTwitter(){

    }
    public void openYoutube(){

    }
    public void openInstagram(){

    }
	public void downloadApp() {

	}

	public void openSite(){

	}

	@Override
	public void openVideo(){

	}

	@Override
	public void openReview(){

	}

	@Override
	public void openBuy(){

	}

	@Override
	public void doFlurry() {

	}

    @Override
    public void doFlurryLogEvent(int page){

	}
	
	@Override
	public void endFlurry() {

	}



    public void doTradeMob(){

    }


	@Override
	public void doShare() {


	}

    public String getCurrentOBBAssetPath() {

        // Callers get null here, not a path, so they must handle a missing asset location.
        return null;
    }
    public String getPreviousOBBAssetPath() {
        return null;
    }

	@Override
	public void doBillingError() {


	}

    public String getDataPath () {

        return null;
    }

	@Override
	public void turnOffDolby() {


	}

    public boolean getBusyState() {

        return false;
    }

    public void unlockIt() {


    }

    public boolean isUnlocked(){

        // Stays false even after unlockIt, because that method changes no state.
        return false;
    }
    public void mountOBB(){

    }

    public void downloadContent() {

    }

}
