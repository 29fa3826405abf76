// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): the advertiser config hooks given at init.
package com.elravo.adn.extend;

public interface IAdverConfigManager {
}
