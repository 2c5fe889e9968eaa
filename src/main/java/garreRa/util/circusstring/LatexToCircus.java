/*
 * Maps LaTeX command names back to Circus and Z symbol strings, the inverse of CircusToLatex
 * except that \circrefines and \circsimulates have no entries here, so get returns null for them.
 */
package garreRa.util.circusstring;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import net.sourceforge.czt.circus.util.CircusString;

/**
 * 
 * Classe que possui os relacionamentos dos comandos LaTeX
 * com os simbolos zed/circus
 *
 */
public class LatexToCircus {

	private Hashtable<String, String> table;
	
	public LatexToCircus(){
		table = new Hashtable<String, String>();
		
		// Keys can be prefixes of one another, as \circval is of \circvalres; since Hashtable
		// iteration order is unspecified, a caller matching by substring must try longer keys
		// first.
		table.put("\\circdef", CircusString.CIRCDEF); 
		// Spaced values such as " end " keep a blank on each side of the restored keyword.
		table.put("\\circend", " end "); 
		table.put("\\circhide", CircusString.CIRCHIDING); 
		table.put("\\circprocess", "process"); 
		table.put("\\circbegin", " begin "); 
		table.put("\\circindex", CircusString.CIRCINDEX);  
		table.put("\\circstate", "circstate");    
		table.put("\\Extchoice", CircusString.REPEXTCHOICE);   
		table.put("\\Intchoice", CircusString.REPINTCHOICE);
		table.put("\\circseq", CircusString.SEMI);
		table.put("\\Parallel", CircusString.REPPARALLEL); 	
		table.put("\\rpar", CircusString.RPAR); 
		table.put("\\lpar", CircusString.LPAR); 
		table.put("\\Interleave", CircusString.REPINTERLEAVE);
		table.put("\\circmu", CircusString.CIRCMU);
		table.put("\\hide", CircusString.ZHIDE);	
		table.put("\\extchoice", CircusString.EXTCHOICE);
		table.put("\\intchoice", CircusString.INTCHOICE); 
		table.put("\\interleave", CircusString.INTERLEAVE);  
		table.put("\\circchannel", " channel "); 
		table.put("\\circval", "val");
		table.put("\\circres", "res");
		table.put("\\circvalres", "vres");
		table.put("\\circthen", CircusString.CIRCTHEN);
		table.put("\\circfi", "fi");
		table.put("\\circvar", "var");
		table.put("\\circelse", CircusString.CIRCELSE);	
		table.put("\\linter", CircusString.LINTER);	
		table.put("\\rinter", CircusString.RINTER);	
		table.put("\\lchanset", CircusString.LCIRCCHANSET);
		table.put("\\rchanset", CircusString.RCIRCCHANSET);
		table.put("\\pipe", CircusString.ZPIPE);
		table.put("\\circguard", "&");
		table.put("\\lcircguard", CircusString.LCIRCGUARD);
		table.put("\\rcircguard", CircusString.RCIRCGUARD);
	}
	
	/**
	 * Null when the command is not a key.
	 */
	public String get(String key){
		return this.table.get(key);
	}
	
	/**
	 * Views are live: removing through keySet or the entry set alters this table.
	 */
	public Set keySet() {
		return this.table.keySet();
	}
	
	public Set<Map.Entry<String, String>> entradas() {
		return table.entrySet();
	}
	
}
