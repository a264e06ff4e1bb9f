/*
 * Stand-in for the U8 SDK's payment parameters: the fields QuqiSDK sets, with their getters.
 */
package com.u8.sdk;

public class PayParams {
    private String productId, productName, productDesc, serverId, serverName, roleId, roleName, vip;
    private String payNotifyUrl, extension, skuType;
    private int price, buyNum, coinNum, roleLevel;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getBuyNum() { return buyNum; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public int getCoinNum() { return coinNum; }
    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public String getPayNotifyUrl() { return payNotifyUrl; }
    public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getSkuType() { return skuType; }
    public void setSkuType(String skuType) { this.skuType = skuType; }
}
