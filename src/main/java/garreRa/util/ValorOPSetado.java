/*
 * Pairs an OPTipos outcome with an int OP index; both are set only by the constructor.
 */
package garreRa.util;

public class ValorOPSetado {

	private OPTipos tipo;
	private int indiceOP;
	
	public ValorOPSetado(OPTipos tipo, int indiceOP) {
		super();
		this.tipo = tipo;
		this.indiceOP = indiceOP;
	}
	
	
	public OPTipos getTipo() {
		return tipo;
	}
	
	public int getIndiceOP(){
		return indiceOP;
	}
}
