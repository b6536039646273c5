// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.WDObjet (not available outside WinDev).
package fr.pcsoft.wdjava.core;

public class WDObjet {
	public static WDObjet ErreurDetectee;
	public static WDObjet NULL;
	/**
	 * Valeur Java de l'objet : null (Null), String, Boolean, Long, Double, byte[] (mémo binaire),
	 * java.time.Duration (durée) ; dates "AAAAMMJJ", heures "HHMMSSCC", dates-heures
	 * "AAAAMMJJHHMMSSCCC" en String. Les rubriques HF, les champs et les types la lisent et
	 * l'écrivent par getValeurBrute/setValeurBrute.
	 */
	protected Object m_valeur;
	public Object getValeurBrute() { return m_valeur; }
	public void setValeurBrute(Object valeur) { m_valeur = valeur; }
	public <T> T checkType(Class<T> p0) { return null; }
	public WDObjet get(String p0) { return null; }
	public WDObjet get(int p0) { return null; }
	public boolean getBoolean() { return false; }
	public int getInt() { return 0; }
	public WDObjet getProp(EWDPropriete p0) { return null; }
	public String getString() { return null; }
	public boolean isNotNull() { return false; }
	public boolean isNull() { return false; }
	public boolean opDans(WDObjet[] p0) { return false; }
	public boolean opDiff(String p0) { return false; }
	public boolean opDiff(boolean p0) { return false; }
	public boolean opDiff(WDObjet p0) { return false; }
	public boolean opDiff(int p0) { return false; }
	public boolean opEgal(String p0, int p1) { return false; }
	public boolean opEgal(boolean p0, int p1) { return false; }
	public boolean opEgal(WDObjet p0, int p1) { return false; }
	public boolean opEgal(int p0, int p1) { return false; }
	public void opInc() {  }
	public boolean opInf(WDObjet p0) { return false; }
	public boolean opInf(int p0) { return false; }
	public WDObjet opMoins(WDObjet p0) { return null; }
	public WDObjet opMoins(int p0) { return null; }
	public WDObjet opMult(int p0) { return null; }
	public WDObjet opPlus(String p0) { return null; }
	public WDObjet opPlus(WDObjet p0) { return null; }
	public WDObjet opPlus(int p0) { return null; }
	public void opPlusEgal(WDObjet p0) {  }
	public boolean opSup(int p0) { return false; }
	public boolean opSupEgal(int p0) { return false; }
	public void setProp(EWDPropriete p0, String p1) {  }
	public void setProp(EWDPropriete p0, boolean p1) {  }
	public void setProp(EWDPropriete p0, WDObjet p1) {  }
	public void setProp(EWDPropriete p0, int p1) {  }
	public void setValeur(String p0) {  }
	public void setValeur(boolean p0) {  }
	public void setValeur(WDObjet p0) {  }
	public void setValeur(int p0) {  }
}
