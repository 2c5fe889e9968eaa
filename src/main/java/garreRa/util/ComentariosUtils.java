/*
 * Holds a static list of Comentario objects, installed by setComments, and looks up their text by
 * identifier.
 */
package garreRa.util;

import garreRa.gui.Comentario;

import java.util.ArrayList;

/**
 * 
 * Classe utilitaria para ter um acesso rapido aos comentarios
 * do sistema
 *
 */
public class ComentariosUtils {

	private static ArrayList<Comentario> comentarios = null;

	private ComentariosUtils(){}

	public static void setComments(ArrayList<Comentario>cmts){
		comentarios=cmts;
	}

	/**
	 * Appends the text of every Comentario with a matching identifier, with newlines removed
	 * ("a\nb" appends "ab"); returns true if any matched, and returns false with the buffer
	 * untouched when the list is null or empty.
	 */
	public static boolean getComentarioTxt(int identificador, StringBuffer text){

		boolean result=false;

		if(comentarios!=null && !comentarios.isEmpty()){
			String res[];
			for(Comentario com : comentarios){
				if(com.getIdentificador()==identificador){
					result = true;
					res = com.getTexto().split("\n");
					for(int i=0; i<res.length ;i++)
						text.append(res[i]);
				}
			}
			return result;
		}
		return result;
	}
	
	public static boolean isNull(){
		if(comentarios==null)
			return true;
		return false;
	}
}
