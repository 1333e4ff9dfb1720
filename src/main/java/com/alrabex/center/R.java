package com.alrabex.center;

public final class R {
   private R() {
   }
}
