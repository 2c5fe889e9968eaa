/*
 * Maps Circus and Z symbol strings to LaTeX command names in a table filled by the constructor,
 * for lookup by key or by iterating its keys or entries. LatexToCircus holds the reverse pairs,
 * except for the refines and simulates symbols.
 */
package garreRa.util.circusstring;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import net.sourceforge.czt.circus.util.CircusString;

/**
 * 
 * Classe que possui os relacionamentos dos simbolos
 * zed/circus com os comandos LaTeX
 *
 */
public class CircusToLatex {

	private Hashtable<String, String> table;
	
	public CircusToLatex(){
		table = new Hashtable<String, String>();
		
		table.put(CircusString.CIRCDEF, "\\circdef"); 
		// Some keyword keys carry surrounding spaces, so " end " matches only a spaced word, while
		// "val", "res", "vres", "fi" and "var" have none.
		table.put(" end ", "\\circend"); 
		table.put("process", "\\circprocess"); 
		table.put(CircusString.CIRCHIDING, "\\circhide"); 
		table.put(" begin ", "\\circbegin"); 
		table.put(CircusString.CIRCREFINES, "\\circrefines"); 
		table.put(CircusString.CIRCSIMULATES, "\\circsimulates"); 
		table.put(CircusString.CIRCINDEX, "\\circindex"); 
		table.put("circstate", "\\circstate");    
		table.put(CircusString.REPEXTCHOICE, "\\Extchoice");   
		table.put(CircusString.REPINTCHOICE, "\\Intchoice"); 
		table.put(CircusString.SEMI, "\\circseq"); 
		table.put(CircusString.REPPARALLEL, "\\Parallel"); 	
		table.put(CircusString.RPAR, "\\rpar"); 
		table.put(CircusString.LPAR, "\\lpar"); 
		table.put(CircusString.REPINTERLEAVE, "\\Interleave");
		table.put(CircusString.CIRCMU, "\\circmu");
		table.put(CircusString.ZHIDE, "\\hide");	
		table.put(CircusString.EXTCHOICE, "\\extchoice");
		table.put(CircusString.INTCHOICE, "\\intchoice"); 
		table.put(CircusString.INTERLEAVE, "\\interleave");  
		table.put(" channel ", "\\circchannel"); 
		table.put("val", "\\circval");
		table.put("res", "\\circres");
		table.put("vres", "\\circvalres");
		table.put(CircusString.CIRCTHEN, "\\circthen");
		table.put("fi", "\\circfi");
		table.put("var", "\\circvar");
		table.put(CircusString.CIRCELSE, "\\circelse");	
		table.put(CircusString.LINTER, "\\linter");	
		table.put(CircusString.RINTER, "\\rinter");	
		table.put(CircusString.LCIRCCHANSET, "\\lchanset");
		table.put(CircusString.RCIRCCHANSET, "\\rchanset");
		table.put(CircusString.ZPIPE, "\\pipe");
		table.put("&", "\\circguard");
		table.put(CircusString.LCIRCGUARD, "\\lcircguard");
		table.put(CircusString.RCIRCGUARD, "\\rcircguard");
	}
	
	/**
	 * Returns null for a symbol not in the table.
	 */
	public String get(String key){
		return this.table.get(key);
	}
	
	/**
	 * Both views are backed by the Hashtable, so removing through them changes the table, and
	 * their iteration order is unspecified: a caller replacing keys in turn may try "res" before
	 * "vres".
	 */
	public Set keySet() {
		return this.table.keySet();
	}
	
	/**
	 * Entry values can be changed in place through Map.Entry.setValue.
	 */
	public Set<Map.Entry<String, String>> entradas() {
		return table.entrySet();
	}
	
}
