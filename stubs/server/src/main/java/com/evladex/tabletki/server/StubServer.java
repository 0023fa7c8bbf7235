package com.evladex.tabletki.server;
public class StubServer { public static void main(String[] a) { System.out.println(new com.google.gson.Gson().toJson(a)); } }
