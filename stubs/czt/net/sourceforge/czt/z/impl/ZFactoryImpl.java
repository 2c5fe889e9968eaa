// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.impl;

import net.sourceforge.czt.z.ast.ZFactory;

public class ZFactoryImpl extends ZFactory {
}
