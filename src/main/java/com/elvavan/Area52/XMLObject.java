package com.elvavan.Area52;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

public class XMLObject {
	
	public static Array<Array<AreaData>> pageData;
	
	public XMLObject() {
		// Static state is reset by the constructor, so an instance must be created before any
		// loadPage call.
		pageData = new Array<Array<AreaData>>();
		
		// establish 25 places for page data
		for(int i = 0; i < 25; i++) {
			// Fixed to 25 slots; get with a page number of 25 or more throws.
			pageData.add(null);
		}
	}
	
	// loads the XML if we haven't already
	public static void loadPage(int num) {
		// Results are cached per page, so each XML file is parsed at most once.
		if(pageData.get(num) == null) {
			// LOAD XML
			try
			{
				// reader and root element
				XmlReader reader = new XmlReader();
				Array<XmlReader.Element> areas = reader.parse(Gdx.files.internal("xml/pg" + num + ".xml")).getChildrenByName("area");
				// areas is array of areas for this page
				
				// a page is a list of areas
				Array<AreaData> singlePage = new Array<AreaData>();
				
				// loop
				for(int j = 0; j < areas.size; j++)
				{
					AreaData anArea = new AreaData();
					
					// pan and mask data
					
					XmlReader.Element panData = areas.get(j).getChildByName("panData");
					// Positions and mask values are read as floats but truncated to whole numbers.
					anArea.toXPos = (int) panData.getFloatAttribute("toX");
					anArea.toYPos = (int) panData.getFloatAttribute("toY");
					anArea.toScale = panData.getFloatAttribute("toScale");
					
					XmlReader.Element maskData = areas.get(j).getChildByName("maskData");
					anArea.maskXpos = (int) maskData.getFloatAttribute("x");
					anArea.maskYpos = (int) maskData.getFloatAttribute("y");
					anArea.maskWidth = (int) maskData.getFloatAttribute("width");
					anArea.maskHeight = (int) maskData.getFloatAttribute("height");

					singlePage.add(anArea);
				}
				
				pageData.set(num, singlePage);
				
			}
			catch (SerializationException e) 
			{
				// On a read error the slot stays null, so the next call will retry the load.
				e.printStackTrace();
			}
		}
	}
}
