package com.alrabex.data

//游戏账户信息
data class GamePlayerInfo(
    val uuid :String = "",

    var name:String = "")
{
    /**
     * Apart from uuid, every field is mutable with a placeholder default. ClubRoleID starts equal
     * to uuid, and IsCreate starts false.
     */
    var IsCreate:Boolean=false

    //角色所在区服编号
    var ServerID : String = "1"

    //游戏区服名称
    var ServerName :String= "quick"
    
    
    //游戏区服角色当前货币余额（可根据货币类型拓展）
    var Balance:String="0"
    
    //游戏区服账户VIP等级,
    var vip:String="0"

    // #region 当前角色等级
    var PlayerLevel  :String="1"
  // #region 当前角色所属公会ID

    var ClubID:String ="";

    // #region 当前角色所属公会名称
    var ClubName : String="";

    // #region 当前角色性别
    var PlayerGender :String="Gender"

    // #region 当前角色在公会内的等级
    var ClubRoleID:String=uuid

    // #region 当前角色在公会里的职位
    var ClubRoleName :String="帮主"

    // #region 当前角色的职业ID
    var ProfessionId  :String="38"

    // #region 当前角色的职业名称
    var  Profession :String= "法师"

    // #region 当前角色的战力
    var  Power :String= "0"


    

   

    
    
   

    

    // #region 当前角色的好友列表-多个之间用英文状态逗号“,”分隔开
    var  Friendlist :String="无"

}
