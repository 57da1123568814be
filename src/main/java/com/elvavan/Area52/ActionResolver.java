/*
 * Declares the calls the shared code can make into the host platform: opening web, social, store
 * and video pages, unlock state, expansion-file mounting and paths, content and app downloads,
 * analytics sessions and events, sharing, a data path and a busy flag.
 */
package com.elvavan.Area52;

// Interface to implement these specific calls to platform functions.
// Define it here and implement it on-device.

public interface ActionResolver {
	public void openSite();
	public void openYoutube();
	public void openFacebook();
	public void openTwitter();
	public void openReview();
	public void openBuy();
	public void unlockIt();
	public boolean isUnlocked();
	public void openVideo();
	public void mountOBB();
	public String getCurrentOBBAssetPath();
	public String getPreviousOBBAssetPath();
	public void downloadContent();
	public void downloadApp();
	public void doFlurry();
	public void endFlurry();
	public void doFlurryLogEvent(int sector);
	public void doShare();
	public String getDataPath();
	public void doBillingError();
	public void openInstagram();
	public void doTradeMob();
	public boolean getBusyState();
	public void turnOffDolby();

}
